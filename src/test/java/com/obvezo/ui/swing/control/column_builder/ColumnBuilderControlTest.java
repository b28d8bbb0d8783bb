/*
 * Opens the sample node's dialog on an input data model the test can swap, and finds the
 * ColumnBuilderPanel among the focusable components. It then checks how adding, pasting and
 * deleting fields in the two columns reach the node's rowFields and columnFields properties. Key
 * presses go straight to the panel's key listeners, and properties are read after the controls are
 * applied, as OK would do. One test brings the panel one field short of MAX_FIELDS and catches the
 * refusal alert through alertsShownBy. Another replaces the data model and checks that fields the
 * new model lacks disappear.
 */
package com.obvezo.ui.swing.control.column_builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Before;
import org.junit.Test;

import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.data.Field;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.LocalClipboard;
import com.obvezo.ui.swing.common.field.MultiFieldProvider;

import host.Host;
import host.SampleDataModel;

/**
 * The column builder of the sample node's dialog (columns "rowFields" and "columnFields"), built headless as the
 * host opens it, on an input data model that can change.
 */
public class ColumnBuilderControlTest {

	/** An input data model that is replaced and reported to the listeners. */
	private static class Input implements DataModelProvider {

		/**
		 * Null until openDialog assigns it directly; after that, only change replaces it.
		 */
		private DataModel dataModel;
		private final List<DataModelListener> listeners = new ArrayList<DataModelListener>();

		public DataModel getDataModel() {
			return dataModel;
		}

		public void addDataModelListener(DataModelListener listener) {
			listeners.add(listener);
		}

		public void removeDataModelListener(DataModelListener listener) {
			listeners.remove(listener);
		}

		void change(DataModel model) {
			dataModel = model;
			// Iterating over a copy lets a listener add or remove listeners while it handles the
			// event without a ConcurrentModificationException; each listener gets its own event,
			// with this provider as the source.
			for (DataModelListener listener : new ArrayList<DataModelListener>(listeners))
				listener.dataModelChanged(new DataModelEvent(this));
		}
	}

	/**
	 * Handed to newFeature as the node's data model provider; the test that swaps the model relies
	 * on the dialog listening to it.
	 */
	private final Input input = new Input();

	private FeatureImpl node;

	private FeatureUI ui;

	private ColumnBuilderPanel panel;

	@Before
	public void openDialog() throws Exception {
		Host host = new Host(Collections.singletonList("example"), new BufferedReader(new StringReader("")),
				new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
		host.start();
		// Must be set before newFeature, which receives input as the node's provider.
		input.dataModel = new SampleDataModel(new File("example/input-model.txt"));
		// The node is created directly from the loaded extension rather than by a host command, so
		// the test controls its input.
		node = (FeatureImpl) ((FrameworkApplicationSupportImpl) host.getFrameworkApplicationSupport())
				.getExtensionManager().getExtension("sample.extension").newFeature("sampleNode", input, host.session());
		ui = host.session().getFrameworkUISupport().createFeatureUI(node);
		// Fails early if building the UI recorded any error.
		assertTrue(host.session().getFrameworkUISupport().getThrown().isEmpty());
		// The last ColumnBuilderPanel found is kept; the sample must have one, with two columns.
		for (Object o : ui.getFocusableComponents()) {
			if (o instanceof ColumnBuilderPanel) {
				panel = (ColumnBuilderPanel) o;
			}
		}
		assertNotNull(panel);
		assertEquals(2, panel.getColumnCount());
		// The control finishes its set-up on the event thread
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	private void press(int keyCode, int modifiers) {
		// The event has time 0 and no key character.
		KeyEvent event = new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED);
		// Calling keyPressed directly skips posting the event, so neither focus nor a display is
		// needed.
		for (KeyListener listener : panel.getKeyListeners()) {
			listener.keyPressed(event);
		}
	}

	/** The fields of a column property of the node, as the dialog's OK writes them. */
	private Object fields(String property) {
		// Applying first writes the controls to the node. The property must be a Structure, or the
		// cast fails, and its Fields attribute holds the field names.
		ui.getControlManager().applyToPropertySetProvider();
		return ((Structure) node.getProperty(property)).getAttributeValue("Fields");
	}

	@Test
	public void fieldsAddedAndRemovedChangeTheProperties() throws Exception {
		assertTrue(panel.addFields(new String[] { "age", "region" }, 0, 0));
		// The two copied names are pasted with Ctrl+V after changeFocus(1, -1) and end up in
		// columnFields.
		LocalClipboard.get().setContents(LocalClipboard.Type.fieldNames, Arrays.asList("churned", "income"));
		panel.changeFocus(1, -1);
		press(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
		assertEquals(Arrays.asList("age", "region"), fields("rowFields"));
		assertEquals(Arrays.asList("churned", "income"), fields("columnFields"));

		panel.changeFocus(0, 0);
		// Delete removes the focused field, age at column 0, index 0.
		press(KeyEvent.VK_DELETE, 0);
		assertEquals(Arrays.asList("region"), fields("rowFields"));
		assertEquals(Arrays.asList("churned", "income"), fields("columnFields"));
		MultiFieldProvider control = (MultiFieldProvider) ui.getControlManager().getControl("rowFields");
		// With no argument, getFieldNames gives both columns, rowFields first; with a property
		// name, it gives that column only.
		assertEquals(Arrays.asList("region", "churned", "income"), control.getFieldNames());
		assertEquals(Arrays.asList("churned", "income"), control.getFieldNames("columnFields"));

		// the focused last field deleted by the context menu, then Delete pressed
		panel.changeFocus(1, 1);
		// After income, the focused field, is removed this way, Delete must not remove churned in
		// its place, so the column stays [churned].
		panel.removeField(1, 1);
		press(KeyEvent.VK_DELETE, 0);
		assertEquals(Arrays.asList("churned"), fields("columnFields"));
	}

	@Test
	public void moreFieldsThanTheMaximumAreRefused() throws Exception {
		// MAX_FIELDS - 1 fields in column 0 leave room for one more. With a limit of 10, for
		// example, nine plus two is 11 and refused, while nine plus one is 10 and accepted.
		String[] fields = new String[ColumnBuilderPanel.MAX_FIELDS - 1];
		Arrays.fill(fields, "age");
		assertTrue(panel.addFields(fields, 0, 0));
		List<String> alerts = alertsShownBy(new Runnable() {
			public void run() {
				assertFalse(panel.addFields(new String[] { "income", "region" }, 1, 0));
			}
		});
		assertEquals(1, alerts.size());
		// The alert must contain the message CFResUtil gives for the error key.
		assertTrue(alerts.get(0), alerts.get(0).contains(CFResUtil.getString("ColumnBuilderControl.too_many_fields_ERROR")));
		// A refused add changes nothing, so columnFields stays empty.
		assertEquals(Collections.emptyList(), fields("columnFields"));
		assertTrue(panel.addFields(new String[] { "income" }, 1, 0));
		assertEquals(Arrays.asList("income"), fields("columnFields"));
	}

	@Test
	public void fieldsTheDataModelNoLongerHasAreDropped() throws Exception {
		assertTrue(panel.addFields(new String[] { "age", "income" }, 0, 0));
		assertTrue(panel.addFields(new String[] { "region" }, 1, 0));
		List<Field> kept = new ArrayList<Field>();
		// The new model keeps age, churned and signupDate, so income and region are gone.
		for (String name : new String[] { "age", "churned", "signupDate" }) {
			kept.add(input.dataModel.getField(name));
		}
		// change calls the listeners before returning, and the reads right after show age kept,
		// with income and region dropped.
		input.change(new SampleDataModel(kept));
		assertEquals(Arrays.asList("age"), fields("rowFields"));
		assertEquals(Collections.emptyList(), fields("columnFields"));
	}

	/**
	 * Runs an action and returns the messages of the alerts it showed: with a display the error dialogs (which are
	 * closed), without one the errors logged in their place.
	 */
	private static List<String> alertsShownBy(Runnable action) {
		// Filled both by the log handler on the calling thread and by the timer on the event
		// thread.
		final List<String> alerts = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				// Keeps only each record's message, not its level or parameters.
				alerts.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		java.util.logging.Logger log = java.util.logging.Logger.getLogger(AlertOptionPane.class.getName());
		log.addHandler(handler);
		// Every 100 ms, on the event thread, records the message of each showing JDialog whose
		// first content component is a JOptionPane, then disposes it so a modal alert does not
		// block the action.
		Timer closer = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && window instanceof JDialog
							&& ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
						alerts.add(String.valueOf(((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage()));
						window.dispose();
					}
				}
			}
		});
		closer.start();
		try {
			action.run();
		} finally {
			// The finally block stops the timer and detaches the handler even when the action
			// throws, for example on a failed assertion inside it.
			closer.stop();
			log.removeHandler(handler);
		}
		return alerts;
	}
}
