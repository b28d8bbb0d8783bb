/*
 * Drives the sample node's dialog through a Host that reads no commands and writes to a discarded
 * stream, then checks its ControlManager against the node. Values pass both ways between controls
 * and properties, and a checkbox condition toggles a control's enabled state. A control element
 * the factory cannot build is recorded in getThrown while the other controls are still made.
 * Failed validation leaves the node's properties untouched, and a checkbox group maps to an enum
 * list. Two tests run on a temporary copy of the sample whose extension.xml is edited by text
 * replacement.
 */
package com.obvezo.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obvezo.framework.common.core.Properties;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.control.ControlManager;

import host.Host;

/**
 * The sample node's dialog, built headless as the host opens it.
 */
public class NodeDialogTest {

	/**
	 * Gives each test a fresh folder, deleted afterwards, for the copies made by sample.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Set by dialog and used afterwards to reach the node and session, so each test calls dialog
	 * before anything else.
	 */
	private Host host;

	/**
	 * Starts the host on one extension folder, opens node sampleNode of sample.extension through a
	 * host command, and builds its UI as the host does.
	 */
	private FeatureUI dialog(String folder) throws Exception {
		host = new Host(Collections.singletonList(folder), new BufferedReader(new StringReader("")),
				new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
		host.start();
		host.command("node sample.extension sampleNode".split(" "));
		FeatureUI ui = host.session().getFrameworkUISupport().createFeatureUI(host.node());
		// Each empty invokeAndWait returns only after everything queued before it has run, so
		// three rounds also cover tasks that those tasks queue in turn.
		for (int i = 0; i < 3; i++) {
			// lets the event thread finish what the controls left for it (the column builder's set-up)
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
				}
			});
		}
		return ui;
	}

	/**
	 * A copy of the sample whose extension.xml has each text of the pairs replaced by the next.
	 */
	private String sample(String... replacements) throws Exception {
		// Mirrors the layout of example: temp/sample/sample holds the extension files and a lang
		// folder, with input-model.txt beside the inner folder.
		File folder = temp.newFolder("sample");
		File sample = new File(folder, "sample");
		sample.mkdir();
		new File(sample, "lang").mkdir();
		// Copies the other sample files unchanged; only extension.xml is rewritten.
		for (String name : new String[] { "app-extension.xml", "module.xml", "lang/messages.properties" }) {
			Files.copy(new File("example/sample", name).toPath(), new File(sample, name).toPath());
		}
		Files.copy(new File("example/input-model.txt").toPath(), new File(folder, "input-model.txt").toPath());
		String spec = new String(Files.readAllBytes(new File("example/sample/extension.xml").toPath()), "UTF-8");
		// Arguments come in pairs, target then replacement, applied in order to every occurrence;
		// sample("a", "b") turns each a into b, and an odd count throws
		// ArrayIndexOutOfBoundsException on the last target.
		for (int i = 0; i < replacements.length; i += 2) {
			spec = spec.replace(replacements[i], replacements[i + 1]);
		}
		Files.write(new File(sample, "extension.xml").toPath(), spec.getBytes("UTF-8"));
		// The outer folder is what dialog passes to the host as its extension folder.
		return folder.getPath();
	}

	/**
	 * Checks only the last layout component of the property's control; a control that is not a
	 * SwingElement fails the cast with ClassCastException.
	 */
	private static boolean enabled(ControlManager cm, String property) {
		JComponent[] components = ((SwingElement) cm.getControl(property)).getLayoutComponents();
		return components[components.length - 1].isEnabled();
	}

	@Test
	public void controlsAndPropertiesFollowEachOther() throws Exception {
		ControlManager cm = dialog("example").getControlManager();
		assertEquals(Integer.valueOf(3), cm.getControlValue("depth"));
		// Control values reach the node through applyToPropertySetProvider, and node values come
		// back through refreshFromPropertySetProvider.
		cm.setControlValue("depth", Integer.valueOf(5));
		cm.setControlValue("customName", "Mine");
		cm.applyToPropertySetProvider();
		assertEquals(Integer.valueOf(5), host.node().getProperty("depth"));
		assertEquals("Mine", host.node().getProperty("customName"));
		host.node().setProperty("inputs", java.util.Arrays.asList("age", "region"));
		cm.refreshFromPropertySetProvider();
		assertEquals(java.util.Arrays.asList("age", "region"), cm.getControlValue("inputs"));
	}

	@Test
	public void conditionEnablesAControl() throws Exception {
		ControlManager cm = dialog("example").getControlManager();
		// customName starts disabled and follows the useCustomName checkbox in both directions.
		assertFalse(enabled(cm, "customName"));
		cm.setControlValue("useCustomName", Boolean.TRUE);
		assertTrue(enabled(cm, "customName"));
		cm.setControlValue("useCustomName", Boolean.FALSE);
		assertFalse(enabled(cm, "customName"));
	}

	@Test
	public void elementTheFactoryCannotBuildIsThrown() throws Exception {
		// Inserts a TargetEffectEditControl for depth before the first SpinnerControl element.
		ControlManager cm = dialog(sample("<SpinnerControl property=\"depth\"",
				"<TargetEffectEditControl property=\"depth\"/><SpinnerControl property=\"depth\"")).getControlManager();
		// Exactly one error is recorded, and it names the element; customName still gets a
		// control, so building carries on past the failure.
		assertEquals(1, host.session().getFrameworkUISupport().getThrown().size());
		String thrown = host.session().getFrameworkUISupport().getThrown().peek().toString();
		assertTrue(thrown, thrown.contains("TargetEffectEditControl"));
		assertNotNull(cm.getControl("customName"));
	}

	@Test
	public void refusedOkLeavesTheNodeAsItWas() throws Exception {
		ControlManager cm = dialog("example").getControlManager();
		Properties before = host.node().getProperties();
		cm.setControlValue("useCustomName", Boolean.TRUE);
		cm.setControlValue("customName", "Mine");
		StringBuffer messages = new StringBuffer();
		// what OK does first; no input field is chosen, so the sample reports an error
		assertFalse(host.session().getFrameworkUISupport().validationRequested(host.node(), cm, true, false, false,
				messages, true));
		// validationRequested returns false and appends the sample's message to the buffer.
		assertTrue(messages.toString(), messages.toString().contains("Select at least one input field."));
		// Comparing names first makes a property that was added or removed fail here, before the
		// values are compared.
		assertEquals(before.propertyNames(), host.node().getProperties().propertyNames());
		for (String name : before.propertyNames()) {
			assertEquals(name, before.getProperty(name), host.node().getProperty(name));
		}
		// The controls keep their edited values, so a refused OK neither applies them nor resets
		// them.
		assertEquals("Mine", cm.getControlValue("customName"));
		assertEquals(Boolean.TRUE, cm.getControlValue("useCustomName"));
	}

	@Test
	public void checkBoxGroupWritesAndShowsAnEnumList() throws Exception {
		// Declares an enum list property extras with values x y z after customName, and puts a
		// three-box CheckBoxGroupControl for it in grid row 5, before the depth spinner.
		ControlManager cm = dialog(sample("<Property id=\"customName\" valueType=\"string\"/>",
				"<Property id=\"customName\" valueType=\"string\"/>"
						+ "<Property id=\"extras\" valueType=\"enum\" isList=\"true\" values=\"x y z\"/>",
				"<SpinnerControl property=\"depth\"",
				"<CheckBoxGroupControl property=\"extras\"><Layout gridRow=\"5\"/>"
						+ "<CheckBox value=\"x\"/><CheckBox value=\"y\"/><CheckBox value=\"z\"/></CheckBoxGroupControl>"
						+ "<SpinnerControl property=\"depth\"")).getControlManager();
		List<JCheckBox> boxes = new ArrayList<JCheckBox>();
		// Collects the group's JCheckBox children in component order; the assertions below depend
		// on that order being x, y, z.
		for (Component c : ((SwingElement) cm.getControl("extras")).getComponent().getComponents()) {
			if (c instanceof JCheckBox) boxes.add((JCheckBox) c);
		}
		assertEquals(3, boxes.size());
		// Selecting the middle box and applying writes the list [y].
		boxes.get(1).setSelected(true);
		cm.applyToPropertySetProvider();
		assertEquals("[y]", String.valueOf(host.node().getProperty("extras")));
		// The host's set command with "y z" selects the second and third boxes without any refresh
		// call from the test.
		host.command(new String[] { "set", "extras", "y z" });
		assertFalse(boxes.get(0).isSelected());
		assertTrue(boxes.get(1).isSelected());
		assertTrue(boxes.get(2).isSelected());
		cm.applyToPropertySetProvider();
		assertEquals("[y, z]", String.valueOf(host.node().getProperty("extras")));
	}
}
