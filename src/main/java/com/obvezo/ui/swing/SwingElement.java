package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.Condition;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.common.control.ConditionDependent;
import com.obvezo.ui.common.control.ConditionallyEnabled;
import com.obvezo.ui.common.control.ConditionallyRequired;
import com.obvezo.ui.common.control.ConditionallyVisible;
import com.obvezo.ui.common.control.ControlEvent;
import com.obvezo.ui.common.control.ControlListener;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * A UI element shown by a Swing component. It follows its enabled, visible and required conditions, evaluated
 * against its control manager whenever a control value changes.
 */
@Copyright
public class SwingElement implements UIElement, ConditionDependent, ConditionallyEnabled, ConditionallyVisible,
        ConditionallyRequired {

	private String id;
	private JComponent component;
	private ControlManager controlManager;
	private Condition enabledCondition;
	private Condition visibleCondition;
	private Condition requiredCondition;
	private String requiredTitle;
	private Border plainBorder;
	private boolean borderSaved;
	private boolean required;
	/**
	 * Set only while the listener is registered, so repeated attach calls add it once and detach
	 * removes it only if it was added.
	 */
	private boolean attached;
	private final ControlListener listener = new ControlListener() {

		@Override
		public void controlValueChanged(ControlEvent event) {
			controlChanged(event);
		}

		// Selection changes are ignored; only value changes re-evaluate the conditions.
		@Override
		public void controlSelectionChanged(ControlEvent event) {
		}
	};

	/**
	 * Creates an element.
	 * 
	 * @param id the id, or null
	 * @param component the component that shows it
	 * @param controlManager the control manager its conditions evaluate against, or null
	 */
	public SwingElement(String id, JComponent component, ControlManager controlManager) {
		this.id = id;
		this.component = component;
		this.controlManager = controlManager;
	}

	/**
	 * @see UIElement#getID()
	 */
	@Override
	public String getID() {
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id the id
	 */
	public void setID(String id) {
		this.id = id;
	}

	/**
	 * Returns the component that shows this element.
	 * 
	 * @return the component
	 */
	public JComponent getComponent() {
		return component;
	}

	/**
	 * Sets the component that shows this element.
	 * 
	 * @param component the component
	 */
	protected void setComponent(JComponent component) {
		this.component = component;
	}

	/**
	 * Returns the components laid out for this element (the label and editor of a control).
	 * 
	 * @return the components
	 */
	public JComponent[] getLayoutComponents() {
		return new JComponent[] { component };
	}

	/**
	 * Returns the control manager.
	 * 
	 * @return the control manager, or null
	 */
	public ControlManager getControlManager() {
		return controlManager;
	}

	/**
	 * Sets the control manager the conditions evaluate against.
	 * 
	 * @param controlManager the control manager
	 */
	public void setControlManager(ControlManager controlManager) {
		this.controlManager = controlManager;
	}

	/**
	 * @see ConditionallyEnabled#setEnabledCondition(Condition)
	 */
	@Override
	public void setEnabledCondition(Condition condition) {
		enabledCondition = condition;
	}

	/**
	 * @see ConditionallyVisible#setVisibleCondition(Condition)
	 */
	@Override
	public void setVisibleCondition(Condition condition) {
		visibleCondition = condition;
	}

	/**
	 * @see ConditionallyRequired#setRequiredCondition(Condition)
	 */
	@Override
	public void setRequiredCondition(Condition condition) {
		requiredCondition = condition;
	}

	/**
	 * @see ConditionallyRequired#setRequiredTitle(String)
	 */
	@Override
	public void setRequiredTitle(String title) {
		requiredTitle = title;
	}

	/**
	 * Tells whether a value is required, as last evaluated.
	 * 
	 * @return true when required
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * @see ConditionDependent#attachToDependents()
	 */
	@Override
	public void attachToDependents() {
		// Registers at most once. The conditions are evaluated on every call, so a re-attach also
		// refreshes the component state.
		if (!attached && controlManager != null) {
			attached = true;
			controlManager.addAllControlListener(listener);
		}
		evaluateConditions();
	}

	/**
	 * @see ConditionDependent#detachFromDependents()
	 */
	@Override
	public void detachFromDependents() {
		// Removes from the manager set now. That is the manager the listener was added to only if
		// setControlManager was not called while attached.
		if (attached) {
			attached = false;
			controlManager.removeAllControlListener(listener);
		}
	}

	/**
	 * Called while attached when the value of any control of the dialog changed: evaluates the conditions.
	 * 
	 * @param event the event
	 */
	protected void controlChanged(ControlEvent event) {
		evaluateConditions();
	}

	/**
	 * Applies the enabled, visible and required conditions.
	 */
	protected void evaluateConditions() {
		// Without a manager nothing changes, and isRequired keeps its last value.
		if (controlManager == null) return;
		if (enabledCondition != null) {
			boolean enabled = enabledCondition.evaluate(controlManager);
			// setEnabled recurses, so the children of composite editors follow the condition too.
			for (JComponent c : getLayoutComponents())
				setEnabled(c, enabled);
		}
		if (visibleCondition != null) {
			boolean visible = visibleCondition.evaluate(controlManager);
			for (JComponent c : getLayoutComponents()) {
				// Only real changes touch the component. This runs on every value change, and an
				// unchanged visibility would otherwise revalidate the parent each time.
				if (c.isVisible() != visible) {
					c.setVisible(visible);
					// The parent is revalidated so its layout gives up or takes back the space of
					// the shown or hidden component.
					if (c.getParent() != null) c.getParent().revalidate();
				}
			}
		}
		// Runs even when there is no enabled or visible condition.
		evaluateRequired();
	}

	/**
	 * Applies the required condition: while required, the component shows the required title as its border.
	 */
	protected void evaluateRequired() {
		if (requiredCondition == null || controlManager == null) return;
		required = requiredCondition.evaluate(controlManager);
		// The required flag is still updated without a title; only the border is skipped.
		if (requiredTitle == null) return;
		// The border is captured once, before any titled border is set. Later evaluations can then
		// restore the original border, not a previous titled one.
		if (!borderSaved) {
			plainBorder = component.getBorder();
			borderSaved = true;
		}
		component.setBorder(required ? BorderFactory.createTitledBorder(requiredTitle) : plainBorder);
	}

	/**
	 * Walks the whole component tree below c, so nested panels and their children get the same
	 * state.
	 */
	private static void setEnabled(Component c, boolean enabled) {
		c.setEnabled(enabled);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents())
				setEnabled(child, enabled);
		}
	}
}
