package com.obvezo.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.JComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.control.ControlManager;

import host.Host;

/**
 * The sample node's dialog, built headless as the host opens it.
 */
public class NodeDialogTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private Host host;

	private FeatureUI dialog(String folder) throws Exception {
		host = new Host(Collections.singletonList(folder), new BufferedReader(new StringReader("")),
				new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
		host.start();
		host.command("node sample.extension sampleNode".split(" "));
		return host.session().getFrameworkUISupport().createFeatureUI(host.node());
	}

	private static boolean enabled(ControlManager cm, String property) {
		JComponent[] components = ((SwingElement) cm.getControl(property)).getLayoutComponents();
		return components[components.length - 1].isEnabled();
	}

	@Test
	public void controlsAndPropertiesFollowEachOther() throws Exception {
		ControlManager cm = dialog("example").getControlManager();
		assertEquals(Integer.valueOf(3), cm.getControlValue("depth"));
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
		assertFalse(enabled(cm, "customName"));
		cm.setControlValue("useCustomName", Boolean.TRUE);
		assertTrue(enabled(cm, "customName"));
		cm.setControlValue("useCustomName", Boolean.FALSE);
		assertFalse(enabled(cm, "customName"));
	}

	@Test
	public void elementTheFactoryCannotBuildIsThrown() throws Exception {
		File folder = temp.newFolder("sample");
		File sample = new File(folder, "sample");
		sample.mkdir();
		new File(sample, "lang").mkdir();
		for (String name : new String[] { "app-extension.xml", "module.xml", "lang/messages.properties" }) {
			Files.copy(new File("example/sample", name).toPath(), new File(sample, name).toPath());
		}
		Files.copy(new File("example/input-model.txt").toPath(), new File(folder, "input-model.txt").toPath());
		String spec = new String(Files.readAllBytes(new File("example/sample/extension.xml").toPath()), "UTF-8");
		spec = spec.replace("<SpinnerControl property=\"depth\"", "<TargetEffectEditControl property=\"depth\"/><SpinnerControl property=\"depth\"");
		Files.write(new File(sample, "extension.xml").toPath(), spec.getBytes("UTF-8"));
		ControlManager cm = dialog(folder.getPath()).getControlManager();
		assertEquals(1, host.session().getFrameworkUISupport().getThrown().size());
		String thrown = host.session().getFrameworkUISupport().getThrown().peek().toString();
		assertTrue(thrown, thrown.contains("TargetEffectEditControl"));
		assertNotNull(cm.getControl("customName"));
	}
}
