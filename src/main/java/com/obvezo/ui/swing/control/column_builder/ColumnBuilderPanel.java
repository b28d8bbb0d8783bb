package com.obvezo.ui.swing.control.column_builder;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.core.property.descriptor.DefaultStructureDefinition;
import com.obvezo.core.property.descriptor.FieldNameListProperty;
import com.obvezo.core.property.descriptor.IntegerListProperty;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.field.FieldDisplay.NameStyle;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.LocalClipboard;
import com.obvezo.ui.swing.common.TextUtil;
import com.obvezo.ui.swing.common.field.FieldList;
import com.obvezo.ui.swing.common.field.FieldProvider;
import com.obvezo.ui.swing.common.field.MultiFieldProvider;
import com.obvezo.ui.swing.control.AbstractTextControl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;

/**
 * The canvas that represents the actual rendering of the table
 */
@Copyright
public class ColumnBuilderPanel extends JPanel
{
	static final int LEFT_MARGIN = 20;
	static final int TOP_MARGIN = 10;
	static final int HEADER_HEIGHT = 42;
	static final int STD_NODE_WIDTH = 60;
	/**
	 * checkAddFields compares this limit against the total over all columns, not per column.
	 */
	static final int MAX_FIELDS = 10;
	/**
	 * Cap on the number of nodes one field is split into when field heights are laid out.
	 */
	static final int MAX_NODES = 64;
	/**
	 * A one-unit dash with a one-unit gap gives the dotted focus rectangle.
	 */
	private static float sFocusDash1[] = {1.0f};
	private static BasicStroke sFocusStroke = new BasicStroke(1.0f,  BasicStroke.CAP_BUTT,
			  BasicStroke.JOIN_MITER,  1.0f, sFocusDash1, 0.0f);

	/**
	 * Holds info about this column
	 */
	private ColumnInfo columnInfo;

	/**
	 * ResourceProvider with resource info
	 */
	private SwingResourceProvider resourceProvider;

	/**
	 * Used to show node nesting levels
	 */
	private int levelMultiplier;

	/**
	 * index of the current drop column
	 */
	private int currentDropColumn;

	/**
	 * field index of the current drop location
	 */
	private int currentDropField;

	/**
	 * Current column with focus
	 */
	private int currentFocusColumn;

	/**
	 * Current field with focus within a column; -1 to represent the header
	 */
	private int currentFocusField;

	/**
	 * The stroke used for drop feedback
	 */
	private Stroke highlightStroke;

	/**
	 * Determines what we display in the field buttons
	 */
	private NameStyle nameStyle;

	/**
	 * Provides access to the fields in the data model
	 */
	private DataModelProvider dataModelProvider;

	/**
	 * Listens to when columns change
	 */
	private Vector<ColumnInfoListener> columnListeners;

	/**
	 * Whether the panel is enabled
	 */
	private boolean isEnabled = true;

	public ColumnBuilderPanel(ColumnInfo columnInfo, DataModelProvider dataModelProvider, SwingResourceProvider resourceProvider)
	{
		// No layout manager and no double buffering; everything is drawn in paintComponent.
		super(null, false);
		this.columnInfo = columnInfo;
		this.dataModelProvider = dataModelProvider;
		this.resourceProvider = resourceProvider;
		this.levelMultiplier = 2;
		this.currentDropColumn = -1;
		this.currentDropField = -1;
		this.currentFocusColumn = 0;
		this.currentFocusField = -1;
		this.highlightStroke = new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0.0f);
		this.nameStyle = NameStyle.name;
		this.columnListeners = new Vector<ColumnInfoListener>();

		setMinimumSize(new Dimension(300, 300));
		setPreferredSize(new Dimension(300, 300));

        init();
	}

	/**
	 * Expects a DefaultStructure containing the "Fields" list property
	 */
	@SuppressWarnings("unchecked")
	public void setControlValue(String property, Object value)
	{
		if (!(value instanceof DefaultStructure))
			return;

		DefaultStructure s = (DefaultStructure)value;
		if (s.getStructureValueType() != ValueType.EFFECT_STRUCTURE)
			return;

		int column = this.getColumnForProperty(property);
		if (column > -1)
		{
			Object o = s.getAttributeValue("Fields");
			if (o instanceof List)
			{
				// The list is copied into a new ArrayList before columnInfo gets it. Values that
				// are not an EFFECT_STRUCTURE, unknown properties and a non-list "Fields" are
				// ignored without notice.
				ArrayList<String> fieldNames = new ArrayList<String>((List)o);
				this.columnInfo.setFieldNames(column, fieldNames);
				fireColumnChangedEvent(column);
				repaint();
			}
		}
	}

	/**
	 * Returns a DefaultStructure containing the "Fields" list property
	 */
    public Object getControlValue(String property)
    {
		int column = this.getColumnForProperty(property);
		if (column > -1)
		{
			DefaultStructureDefinition sd = new DefaultStructureDefinition(property, ValueType.EFFECT_STRUCTURE);
			sd.addAttribute(new FieldNameListProperty("Fields"));
			sd.addAttribute(new IntegerListProperty("NestingLevels"));

			ArrayList<String> fieldNames = columnInfo.getFieldNames(column);
			// One nesting level of 0 per field, so three fields give [0, 0, 0].
			ArrayList<Integer> levels = new ArrayList<Integer>();
			for (int i = 0; i < fieldNames.size(); i++)
				levels.add(0);
			Object[] values = {fieldNames, levels};
			return new DefaultStructure(sd, values);
		}

		return null;
    }

    /**
     * @return the current number of columns
     */
    public int getColumnCount()
    {
    	return this.columnInfo.getColumnCount();
    }

	/**
	 * @return the current total number of fields added to the table
	 */
	public int getTotalFieldCount()
	{
		int count = 0;
		for (int i = 0; i < this.getColumnCount(); i++)
			count += this.columnInfo.getFieldNames(i).size();
		return count;
	}

	/**
	 * Returns all the fields used among all the columns tracked by this panel.
	 * @return the fields used among all the columns tracked by this panel.
	 */
	public ArrayList<String> getFieldsUsed()
	{
		// A name used in several columns appears once per column.
		ArrayList<String> used = new ArrayList<String>();
		for (int column = 0; column < getColumnCount(); column++)
			used.addAll(this.columnInfo.getFieldNames(column));
		return used;
	}

	/**
	 * Returns a list of the fields used in the specified column
	 * @param property the property identifying a column
	 * @return a list of the fields used in a column, or an empty list if the column is not found
	 */
	public ArrayList<String> getFieldsUsed(String property)
	{
		int column = getColumnForProperty(property);
		if (column >= 0 && column < this.getColumnCount())
			return this.columnInfo.getFieldNames(column);
		else
			return new ArrayList<String>();
	}

	/**
	 * Returns the includes of the specified column
	 * @param column index of the column
	 * @return the names of the controls whose fields may be used in the specified column, or null if the column is not found
	 */
	public List<String> getIncludes(int column)
	{
		if (column >= 0 && column < getColumnCount())
			return this.columnInfo.getIncludes(column);
		return null;
	}

    /**
     * Set the type of name used in column buttons
     * @param nameStyle
     */
    public void setNameStyle(NameStyle nameStyle)
    {
    	if (this.nameStyle != nameStyle)
    	{
    		this.nameStyle = nameStyle;
    		repaint();
    	}
    }

	/**
	 * Set column and field feedback for a drag at the specified point
	 * @param location a location given in this component's coordinate space
	 */
	public void dragOver(Point location)
	{
		int column = this.getColumnIndex(location);
		if (column < 0 || column >= getColumnCount())
		{
			clearDropFeedback();
			return;
		}

		// Set the column feedback
		boolean columnChanged = false;
		int oldColumn = this.currentDropColumn;
		this.currentDropColumn = column;
		if (oldColumn != column)
		{
			columnChanged = true;
			// -1 means there was no previous drop column, so there is no old header to clear.
			if (oldColumn != -1)
				repaintHeader(oldColumn);
			repaintHeader(this.currentDropColumn);
		}

		// Set the field index feedback
		int fieldIndex = getFieldIndex(location, column);
		int oldFieldIndex = this.currentDropField;
		this.currentDropField = fieldIndex;
		if (columnChanged || oldFieldIndex != fieldIndex)
		{
			// The old column's fields only need clearing when the column changed. A move within
			// one column is covered by repainting the current column.
			if (oldFieldIndex != -1 && oldColumn != this.currentDropColumn)
				repaintFields(oldColumn);
			repaintFields(this.currentDropColumn);
		}
	}

	/**
	 * Called to determine whether the specified fields can be dropped on this column at the specified location.
	 * @param transferData       the fields to be dropped
	 * @param location           the location in this object's coordinate space for the drop
	 * @return                   true if droppable, false to indicate no drop
	 */
	public boolean canDrop(FieldList.TransferData transferData, Point location)
	{
		int column = getColumnIndex(location);
		if (column < 0 || column >= getColumnCount())
			return false;

		// Every name must pass both the column's field filter and its role filter. An empty list
		// passes.
		for (String name : transferData.getFieldNames())
		{
			Field field = this.dataModelProvider.getDataModel().getField(name);

			if (!this.columnInfo.getFieldFilter(column).include(field))
				return false;

			if (!this.columnInfo.getFieldRoleFilter(column).include(field))
				return false;
		}

		return true;
	}

	/**
	 * Same test as canDrop, but against the focused column instead of a location.
	 */
	public boolean canPaste(List<String> contents)
	{
		for (String name : contents)
		{
			Field field = this.dataModelProvider.getDataModel().getField(name);

			if (!this.columnInfo.getFieldFilter(this.currentFocusColumn).include(field))
				return false;

			if (!this.columnInfo.getFieldRoleFilter(this.currentFocusColumn).include(field))
				return false;
		}

		return true;
	}

	/**
	 * Render the field image for the field at the specified index
	 * @param column  the column index that the field is in
	 * @param field   the index of the field to render
	 */
	public void renderFieldImage(Graphics2D g, Dimension size, int column, int field)
	{
		Rectangle r = new Rectangle(size);
		r.width--; r.height--;
		g.setPaint(this.columnInfo.getBgColor(column));
		g.fillRect(r.x, r.y, r.width, r.height);

		String text = this.getNodeText(column, field);
		g.setPaint(Color.black);
		g.drawRect(r.x, r.y, r.width, r.height);
		r.grow(-2, -2);
		TextUtil.drawWrappedText(g, text, r, 0);
	}

	/**
	 * Remove the field at the specified index
	 * @param column  the index of the column to remove the field from
	 * @param field   the index of the field to remove
	 */
	public void removeField(int column, int field)
	{
		if (column < 0 || column >= this.getColumnCount())
			return;

		ArrayList<String> fieldNames = this.columnInfo.getFieldNames(column);
		if (field < 0 || field >= fieldNames.size())
			return;
		fieldNames.remove(field);
		// Focus moves to the header only when the focused index now lies past the end of the list.
		if (column == this.currentFocusColumn && this.currentFocusField >= fieldNames.size())
			changeFocus(column, -1);

		fireColumnChangedEvent(column);
		repaintFields(column);
	}

	public String getFieldName(int column, int field)
	{
		if (column >= 0 && column < this.getColumnCount())
		{
			ArrayList<String> fieldNames = this.columnInfo.getFieldNames(column);
			if (field >= 0 && field < fieldNames.size())
				return fieldNames.get(field);
			else
				return null;
		}
		else
			return null;
	}

	/**
	 * Add a list of fields at the specified field index
	 * @param names   the names of the fields to add
	 * @param column  specifies the column to add the fields to
	 * @param field   specifies the index of the field to insert at.  Inserted before the current field in the specified column.
	 */
	public boolean addFields(String[] names, int column, int field)
	{
		if (column < 0 || column >= this.getColumnCount())
			return false;

		// The limit is checked before the index, so an oversized add shows the error dialog even
		// with a bad index. checkAddFields also moves focus when it refuses.
		if (!checkAddFields(names.length))
			return false;

		int size = this.columnInfo.getFieldNames(column).size();
		// field may equal the size, which appends. Names are inserted in array order and are not
		// checked against names already present.
		if (field < 0 || field > size)
			return false;

		this.columnInfo.getFieldNames(column).addAll(field, Arrays.asList(names));

		if (!this.isFocusOwner())
			this.requestFocus();

		// Focus lands on the first inserted field.
		this.currentFocusColumn = column;
		this.currentFocusField = field;
		this.fireColumnChangedEvent(column);

		repaint();
		return true;
	}

	/**
	 * @param p a location in this panel's coordinate space
	 * @return the index of the column the specified point lies in
	 */
	public int getColumnIndex(Point p)
	{
		Rectangle bounds = this.getBounds();
		bounds.translate(-bounds.x, -bounds.y);
		if (!bounds.contains(p))
			return -1;

		int columnCount = this.getColumnCount();
		// Integer division can leave up to columnCount - 1 pixels on the right. Points there fall
		// through the loop to the last column. The division needs at least one column.
		int columnWidth = bounds.width / columnCount;
		for (int i = 0; i < columnCount; i++)
		{
			if (columnWidth * (i + 1) > p.x)
				return i;
		}

		return columnCount - 1;
	}

	/**
	 * Get (as displayed at the moment) the index of the field at the specified x coordinte
	 * @param location a location in this object's coordinate space
	 * @param column   the column to get the field for
	 * @return         the index of the field under the point, or the field count if past the last field
	 */
	public int getFieldIndex(Point location, int column)
	{
		Rectangle fieldsRect = this.getColumnRect(column);
		int nodeWidth = this.getFieldNodeWidth(column);
		int startX = fieldsRect.x + LEFT_MARGIN;
		int count = this.columnInfo.getFieldNames(column).size();
		for (int i = 0; i < count; i++)
		{
			// A point at or left of a node's midpoint maps to that node's index, so drops snap to
			// the nearest gap between nodes. Past the last midpoint the field count is returned,
			// which means append.
			if (location.x <= startX + nodeWidth * i + nodeWidth / 2)
				return i;
		}
		return count;
	}

    /**
     * Clear any visual feedback that may be present due to dragging
     */
    public void clearDropFeedback()
    {
		if (this.currentDropColumn == -1)
			return;

		// Both indices are reset before painting, so the paint sees no drop column and the
		// highlight disappears. paintImmediately draws now instead of queueing a repaint.
		int oldDropColumn = this.currentDropColumn;
		this.currentDropColumn = -1;
		this.currentDropField = -1;

		paintImmediately(getColumnRect(oldDropColumn));
    }

	/**
	 * @param p a location in this panel's coordinate space
	 * @return the field that contains the specified point, or -1 if the point does not contain a field
	 */
	public int hitTestColumn(int column, Point p)
	{
		// While disabled no field is hit, so clicks cannot focus a field and fields show no
		// tooltip.
		if (!this.isEnabled)
			return -1;

		ArrayList<String> fields = this.columnInfo.getFieldNames(column);
		for (int i = 0; i < fields.size(); i++)
		{
			Rectangle r = getFieldRect(column, i);
			if (r.contains(p))
				return i;
		}

		return -1;
	}

	/**
	 * Helper fxn to handle column calculations
	 * @return a Rectangle describing the on-screen bounds of the specified column and field within the column
	 */
	public Rectangle getFieldRect(int column, int field)
	{
		Rectangle r = new Rectangle();
		if (column < 0 || column >= this.getColumnCount())
			return r;
		if (field < 0 || field >= this.columnInfo.getFieldNames(column).size())
			return r;

		Rectangle bounds = getBounds();
		Rectangle headerRect = getHeaderBounds(column);
		bounds.translate(-bounds.x, -bounds.y);
		int width = getFieldNodeWidth(column);
		int y = (int)(headerRect.getMaxY() + TOP_MARGIN);

		// Figure out how many nodes need to render
		int nodeWidth = getFieldNodeWidth(column);
		int totalFields = getTotalFieldCount();
		// Each field splits every node of the field before it into levelMultiplier parts. Counting
		// all fields in the table, the last one therefore needs levelMultiplier^(total - 1) nodes:
		// with the multiplier 2 and 4 fields that is 8. MAX_NODES caps it below.
		int n = (int)Math.pow(this.levelMultiplier, totalFields - 1);
		n = Math.min(n, MAX_NODES);
		int height = bounds.height - y - TOP_MARGIN;
		// Rounds the height down to a multiple of n so every node gets the same whole number of
		// pixels. A 250-pixel area with n = 8 becomes 248, which is 31 per node.
		height = n * (height / n);

		r.setRect(headerRect.x + field * nodeWidth, y, width, height);
		return r;
	}

	/**
	 * Add a column listener to this object.  This listener will be notified when the columns
	 *   contained in this frame change.
	 */
	public void addColumnListener(ColumnInfoListener listener)
	{
		if (!this.columnListeners.contains(listener))
			this.columnListeners.add(listener);
	}

	/**
	 * Remove a column listener from this editor
	 */
	public void removeColumnListener(ColumnInfoListener listener)
	{
		this.columnListeners.remove(listener);
	}

	/**
	 * Inspect the specified ControlManager to see if we have new includes, removing fields that
	 *   are no longer available
	 */
	public void checkIncludes(ControlManager mgr)
	{
		// Check that this field is available from all of the included controls
		for (int c = 0; c < this.getColumnCount(); c++)
		{
			List<String> fields = this.columnInfo.getFieldNames(c);
			List<String> includes = this.columnInfo.getIncludes(c);

			// Walks backwards so remove(i) cannot shift an entry that has not been checked yet. A
			// column with no includes loses all its fields.
			for (int i = fields.size() - 1; i >= 0; i--)
			{
				if (!isFieldInControls(mgr, includes, fields.get(i)))
					fields.remove(i);
			}
		}
		// Unlike checkDataModel, no column-changed event is sent for removed fields.
		if (isShowing())
			repaint();
	}

	/**
	 * Inspect the specified data model to see if we have new data model, removing fields that
	 *   are no longer available
	 */
	public void checkDataModel(ControlManager mgr)
	{
		// Check that this field is available from the new data model
		for (int c = 0; c < this.getColumnCount(); c++)
		{
			List<String> fields = this.columnInfo.getFieldNames(c);
			boolean removedField = false;
			for (int i = fields.size() - 1; i >= 0; i--)
			{
				if(mgr.getDataModelProvider().getDataModel().getField(fields.get(i)) == null){
					fields.remove(i);
					removedField = true;
				}
			}

			if (removedField)
				fireColumnChangedEvent(c);
		}
		if (isShowing())
			repaint();
	}

	/**
	 * Initialize graphical and visual elements
	 */
    private void init()
	{
    	this.setFocusable(true);
		this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

		addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent event)
			{
				requestFocus();

				int column = getColumnIndex(event.getPoint());
				Rectangle bounds = getHeaderBounds(column);
				// The header is tested before the fields. A press that hits neither leaves focus
				// unchanged.
				if (bounds.contains(event.getPoint()))
				{
					// Handle the case of the column header
					changeFocus(column, -1);
				}
				else
				{
					// Do we have a field under the point?
					int field = hitTestColumn(column, event.getPoint());
					if (field > -1)
						changeFocus(column, field);
				}

				// The popup trigger is checked on both press and release because platforms differ
				// on which event carries it.
				if (event.isPopupTrigger())
				{
					doContextMenu();
					event.consume();
				}
			}

			public void mouseReleased(MouseEvent event)
			{
				if (event.isPopupTrigger())
				{
					doContextMenu();
					event.consume();
				}
			}
		});

		this.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent event)
			{
				repaint();
			}
			public void focusLost(FocusEvent event)
			{
				repaint();
			}
		});

		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent event)
			{
				boolean isCommandKey = (event.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) != 0;
				if (event.getKeyCode() == KeyEvent.VK_LEFT
						|| event.getKeyCode() == KeyEvent.VK_RIGHT
						|| event.getKeyCode() == KeyEvent.VK_UP
						|| event.getKeyCode() == KeyEvent.VK_DOWN)
				{
					moveFocus(event.getKeyCode());
				}
				else if (event.getKeyCode() == KeyEvent.VK_DELETE || (event.getKeyCode() == KeyEvent.VK_X && isCommandKey))
				{
					// Only a focused field can be deleted; header focus ignores Delete and Ctrl+X.
					if (ColumnBuilderPanel.this.currentFocusColumn > -1 && ColumnBuilderPanel.this.currentFocusField > -1)
					{
						// The field is removed straight from the column's list. Ctrl+X also puts
						// its name on the local clipboard, and focus falls back to the column
						// header.
						String name = ColumnBuilderPanel.this.columnInfo.getFieldNames(currentFocusColumn).remove(ColumnBuilderPanel.this.currentFocusField);
						if (event.getKeyCode() == KeyEvent.VK_X)
							LocalClipboard.get().setContents(LocalClipboard.Type.fieldNames, Collections.singletonList(name));
						ColumnBuilderPanel.this.changeFocus(ColumnBuilderPanel.this.currentFocusColumn, -1);
						ColumnBuilderPanel.this.fireColumnChangedEvent(ColumnBuilderPanel.this.currentFocusColumn);
					}
				}
				else if (event.getKeyCode() == KeyEvent.VK_V && isCommandKey)
				{
					// A paste needs field names on the local clipboard that pass both filters of
					// the focused column. The clipboard is emptied only when the paste succeeds.
					if (LocalClipboard.get().getType() == LocalClipboard.Type.fieldNames
							&& canPaste((List<String>)LocalClipboard.get().contents()))
					{
						if (pasteFields((List<String>)LocalClipboard.get().contents()))
							LocalClipboard.get().clear();
					}
				}
				else if (event.getKeyCode() == KeyEvent.VK_CONTEXT_MENU || (event.isShiftDown() && event.getKeyCode() == KeyEvent.VK_F10))
				{
					doContextMenu();
					event.consume();
				}
			}
		});

		// Make sure tooltips are enabled
		ToolTipManager.sharedInstance().registerComponent(this);
    }

    private void doContextMenu()
    {
    	JPopupMenu menu = getContextMenu();
    	if (menu != null)
    	{
    		Rectangle r;
    		if (this.currentFocusField == -1)
    			r = this.getHeaderBounds(this.currentFocusColumn);
    		else
    		{
    			r = this.getFieldRect(this.currentFocusColumn, this.currentFocusField);
    			// For a field, the menu is centred in the upper half of its rectangle.
    			r.height = r.height / 2;
    		}
    		Point p = new Point(r.x + r.width / 2, r.y + r.height / 2);
    		menu.show(ColumnBuilderPanel.this, p.x, p.y);
    	}
    }

    /**
	 * Notify listeners that a column has changed
	 */
	private void fireColumnChangedEvent(int column)
	{
		if (column < 0 || column >= this.getColumnCount())
			return;

		String property = this.columnInfo.getProperty(column);
		for (ColumnInfoListener listener : this.columnListeners)
			listener.columnChanged(property);
	}

	/**
	 * Paste the fields in the list
	 */
	@SuppressWarnings("unchecked")
	private boolean pasteFields(List<String> contents)
	{
		List<String> fieldNames = this.columnInfo.getFieldNames(this.currentFocusColumn);
		boolean fieldsAdded = false;
		// Header focus appends the pasted names to the end of the column. Field focus replaces the
		// focused field with them.
		if (this.currentFocusField == -1)
			fieldsAdded = this.addFields(contents.toArray(new String[contents.size()]), this.currentFocusColumn, fieldNames.size());
		else
		{
			// Removing the focused field first frees its slot. Replacing one field with one pasted
			// name therefore passes the MAX_FIELDS check in addFields even when the table is full.
			fieldNames.remove(this.currentFocusField);
			fieldsAdded = this.addFields(contents.toArray(new String[contents.size()]), this.currentFocusColumn, this.currentFocusField);
		}

		return fieldsAdded;
	}

	/**
	 * Move the panel's focus in response to arrow key events
	 * @param keyIdentifier  one of the VK_ cursor movement keys
	 */
	protected void moveFocus(int keyIdentifier)
	{
		if (this.currentFocusField == -1)
		{
			if (keyIdentifier == KeyEvent.VK_LEFT)
			{
				if (this.currentFocusColumn > 0)
					changeFocus(this.currentFocusColumn - 1, -1);
			}
			else if (keyIdentifier == KeyEvent.VK_RIGHT)
			{
				if (this.currentFocusColumn < this.getColumnCount() - 1)
					changeFocus(this.currentFocusColumn + 1, -1);
			}
			else if (keyIdentifier == KeyEvent.VK_DOWN)
			{
				if (this.columnInfo.getFieldNames(this.currentFocusColumn).size() > 0)
					changeFocus(this.currentFocusColumn, 0);
			}
		}
		else
		{
			if (keyIdentifier == KeyEvent.VK_LEFT)
			{
				if (this.currentFocusField > 0)
					changeFocus(this.currentFocusColumn, this.currentFocusField - 1);
				else if (this.currentFocusColumn > 0 && this.columnInfo.getFieldNames(this.currentFocusColumn - 1).size() > 0)
					changeFocus(this.currentFocusColumn - 1, this.columnInfo.getFieldNames(this.currentFocusColumn - 1).size() - 1);
			}
			else if (keyIdentifier == KeyEvent.VK_RIGHT)
			{
				if (this.currentFocusField < this.columnInfo.getFieldNames(this.currentFocusColumn).size() - 1)
					changeFocus(this.currentFocusColumn, this.currentFocusField + 1);
				else if (this.currentFocusColumn < this.getColumnCount() - 1)
				{
					if (this.columnInfo.getFieldNames(this.currentFocusColumn + 1).size() > 0)
						changeFocus(this.currentFocusColumn + 1, 0);
					else
						changeFocus(this.currentFocusColumn + 1, -1);
				}
			}
			else if (keyIdentifier == KeyEvent.VK_UP)
			{
				changeFocus(this.currentFocusColumn, -1);
			}
		}
	}

	/**
	 * Set the current focus column and field
	 * @param column the column to give focus to
	 * @param field  the field to give focus to, or -1 for the column header
	 */
	protected void changeFocus(int column, int field)
	{
		if (this.currentFocusColumn != column || this.currentFocusField != field)
		{
			this.currentFocusColumn = column;
			this.currentFocusField = field;
			repaint();
		}
	}

	/**
	 * Render the fields and headers
	 */
	@Override
	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		renderHeaders((Graphics2D)g);
		renderFields((Graphics2D)g);
		drawHelpText(g);
	}

	/**
	 * @return the text for the tooltip for the specified point
	 */
	@Override
	public String getToolTipText(MouseEvent e)
	{
		String text = null;
		Point point = e.getPoint();
		int column = getColumnIndex(point);
		Rectangle headerRect = getHeaderBounds(column);
		if (headerRect.contains(point))
			text = resourceProvider.getLabel(this.columnInfo.getResourceKey(column));
		else
		{
			int field = hitTestColumn(column, point);
			if (field > -1)
				text = getNodeText(column, field, true);
		}

		return text;
	}

	/**
	 * @return the index of the column with the specified property, or -1 if the column was not found
	 */
	private int getColumnForProperty(String property)
	{
		for (int i = 0; i < this.getColumnCount(); i++)
		{
			if (this.columnInfo.getProperty(i).equals(property))
				return i;
		}

		return -1;
	}

	/**
	 * Paint the column headers with appropriate text
	 */
	private void renderHeaders(Graphics2D g)
	{
		Paint origPaint = g.getPaint();
		Font origFont = g.getFont();
		Stroke origStroke = g.getStroke();
		g.setFont(this.getFont());

		for (int i = 0; i < this.getColumnCount(); i++)
		{
			Rectangle r = getHeaderBounds(i);
			//If dragging a field use the highlight color
			if(this.columnInfo.isUseHeaderGradient(i)){
				Point start = new Point(r.width / 2 + r.x, r.y);
				Point end = new Point(r.width / 2 + r.x, r.y + r.height);
				// The gradient is reversed while this column is the drop target.
				if (this.currentDropColumn == i)
					g.setPaint(new GradientPaint(start, this.columnInfo.getFgColor(i), end, this.columnInfo.getBgColor(i)));
				else
					g.setPaint(new GradientPaint(start, this.columnInfo.getBgColor(i), end, this.columnInfo.getFgColor(i)));
			}else{
				g.setPaint(this.columnInfo.getBgColor(i));
			}

			g.fillRect(r.x, r.y, r.width, r.height);

			if (this.currentDropColumn == i)
			{
				g.setPaint(getHighlightColor());
				g.setStroke(this.highlightStroke);
			}
			else
			{
				g.setPaint(this.columnInfo.getBgColor(i).darker());
				g.setStroke(origStroke);
			}
			g.drawRect(r.x, r.y, r.width, r.height);

			if (isEnabled)
				g.setPaint(Color.black);
			else
				g.setPaint(Color.lightGray);
			String text = resourceProvider.getLabel(this.columnInfo.getResourceKey(i));

			Rectangle headerRect = new Rectangle(r);
			headerRect.grow(-3, -3);
			TextUtil.drawWrappedText(g, text, headerRect, 0);
			if (this.isFocusOwner() && this.currentFocusColumn == i && this.currentFocusField == -1)
			{
				g.setStroke(sFocusStroke);
				headerRect.grow(1, 1);
				g.drawRect(headerRect.x, headerRect.y, headerRect.width, headerRect.height);
			}
		}

		g.setFont(origFont);
		g.setPaint(origPaint);
		g.setStroke(origStroke);
	}

	/**
	 * Helper fxn to handle column calculations
	 * @return a Rectangle indicating the size and position of the header of the specified column
	 */
	private Rectangle getHeaderBounds(int column)
	{
		Rectangle r = new Rectangle();
		Rectangle bounds = this.getBounds();
		bounds.translate(-bounds.x, -bounds.y);
		int columnCount = this.getColumnCount();
		int columnWidth = bounds.width / columnCount;
		int nodeColumnWidth = this.getNodeColumnWidth(column);

		r.x = columnWidth * column + LEFT_MARGIN;
		r.y = TOP_MARGIN;
		// With several columns, column 0 gets its full width less one standard node, and later
		// columns half of that. A 600-wide panel with 2 columns gives a column width of 300 and
		// headers 240 and 120 wide, at x 20 and 320. A single column spans the panel less both
		// margins.
		if (columnCount > 1)
			r.width = column == 0 ? columnWidth - STD_NODE_WIDTH : (columnWidth - STD_NODE_WIDTH) / 2;
		else
			r.width = bounds.width - LEFT_MARGIN * 2;
		// Widened to the fields' total width so the header always covers every field node beneath
		// it.
		r.width = Math.max(r.width, nodeColumnWidth);
		r.height = HEADER_HEIGHT;

		return r;
	}

	/**
	 * Force a repaint the column header for the specified column
	 */
	private void repaintHeader(int column)
	{
		if (column < 0 || column >= this.getColumnCount())
			return;

		Rectangle r = getHeaderBounds(column);
		r.grow(2, 2); // Clear focus indicator
		paintImmediately(r);
	}

	/**
	 * Repaint all of the fields of the specified column
	 */
	private void repaintFields(int column)
	{
		if (column < 0 || column >= this.getColumnCount())
			return;

		Rectangle childrenRect = getFieldRect(column, 0);
		Rectangle colRect = new Rectangle(getHeaderBounds(column).x, childrenRect.y, this.getNodeColumnWidth(column), childrenRect.height);
		colRect.grow(2, 2); // Clear focus indicator
		paintImmediately(colRect);
	}

	/**
	 * Render the fields panel on the data view
	 */
	private void renderFields(Graphics2D g)
	{
		Stroke origStroke = g.getStroke();
		Paint origPaint = g.getPaint();
		Font origFont = g.getFont();
		g.setFont(this.getFont());

		int totalFields = 0;
		int n = 0;
		boolean isCluttered = false;
		for (int i = 0; i < this.getColumnCount(); i++)
		{
			int size = this.columnInfo.getFieldNames(i).size();
			if (size == 0)
				continue;

			Rectangle headerRect = getHeaderBounds(i);

			for (int j = 0; j < size; j++)
			{
				renderField(g, n, i, j, isCluttered);
				// n is the node count for the next field: levelMultiplier raised to the number of
				// fields drawn so far, across all columns. The first field is drawn with n = 0,
				// which renderField treats as one node, so three fields give 1, 2 and 4 nodes.
				n = (int)Math.pow(this.levelMultiplier, totalFields + j + 1);
				// With the multiplier 2 this turns true from the eighth field on (2^7 = 128 > 64).
				// It stays true because n only grows, and those fields draw a single "..." node.
				isCluttered = n > MAX_NODES;
			}

			totalFields += size;

			// A drop index equal to the field count means append. The bar is drawn here at the
			// right edge of the last field, because renderField only marks drops before an
			// existing field.
			if (this.currentDropColumn == i && this.currentDropField == size)
			{
				g.setStroke(this.highlightStroke);
				g.setPaint(getHighlightColor());
				Rectangle bounds = this.getBounds();
				bounds.translate(-bounds.x, -bounds.y);
				int y = (int)(headerRect.getMaxY() + TOP_MARGIN);
				int height = bounds.height - y - TOP_MARGIN;
				int colWidth = getNodeColumnWidth(i);
				Rectangle bar = new Rectangle(headerRect.x + colWidth - 2, y, 4, height);
				g.drawRect(bar.x, bar.y, bar.width, bar.height);
				g.setStroke(origStroke);
			}
		}
		g.setFont(origFont);
		g.setPaint(origPaint);
		g.setStroke(origStroke);
	}

	/**
	 * Render a node on the data view
	 */
	private void renderField(Graphics2D g, int calcFieldsCount, int column, int field, boolean isCluttered)
	{
		Stroke origStroke = g.getStroke();
		Rectangle r = new Rectangle();
		Rectangle fieldRect = this.getFieldRect(column, field);

		g.setPaint(this.columnInfo.getBgColor(column));
		g.fillRect(fieldRect.x, fieldRect.y, fieldRect.width, fieldRect.height);

		if (isEnabled)
			g.setPaint(Color.black);
		else
			g.setPaint(Color.lightGray);

		r.setBounds(fieldRect);
		// The very first field (count 0) and cluttered fields both draw as one node spanning the
		// whole field height.
		int nodeCount = calcFieldsCount != 0 && !isCluttered ? calcFieldsCount : 1;

		int nodeHeight = fieldRect.height / nodeCount;
		r.height = nodeHeight;
		String text = isCluttered ? "..." : getNodeText(column, field);

		for (int k = 0; k < nodeCount; k++)
		{
			r.y = fieldRect.y + k * nodeHeight;
			g.drawRect(r.x, r.y, r.width, r.height);

			// Don't try to draw text if there isn't enough room
			Rectangle textRect = new Rectangle(r);
			// Text is skipped when one line of it is not shorter than the node, so deep fields
			// with many thin nodes show only outlines.
			int textHeight = g.getFontMetrics().getStringBounds(text, g).getBounds().height;
			boolean canDrawText = textHeight < textRect.height;
			if (canDrawText)
			{
				textRect.grow(-2, -2);

                if (AbstractTextControl.isBtdRtlOrLtr() && text != null && text.length() > 0)
				    TextUtil.drawWrappedText(g, AbstractTextControl.prepareStringForBidiRendering(text), textRect, 0);
                else
                    TextUtil.drawWrappedText(g, text, textRect, 0);
			}

			// The focus box is drawn around every node of the focused field, not just the first.
			if (this.isFocusOwner() && this.currentFocusColumn == column && this.currentFocusField == field)
			{
				g.setStroke(sFocusStroke);
				textRect.grow(1, 1);
				g.drawRect(textRect.x, textRect.y, textRect.width, textRect.height);
				g.setStroke(origStroke);
			}
		}

		// Show the feedback for the drop
		if (this.currentDropColumn == column && this.currentDropField == field)
		{
			g.setStroke(this.highlightStroke);
			g.setPaint(getHighlightColor());
			Rectangle bar = new Rectangle(fieldRect.x - 2, fieldRect.y, 4, fieldRect.height);
			g.drawRect(bar.x, bar.y, bar.width, bar.height);
			g.setStroke(origStroke);
		}
	}

	/**
	 * @return the nominal current width of the node column
	 */
	int getNodeColumnWidth(int column)
	{
		if (column < 0 || column >= this.getColumnCount())
			return 0;

		return this.getFieldNodeWidth(column) * this.columnInfo.getFieldNames(column).size();
	}

	/**
	 * @return the text that represents the field
	 */
	private String getNodeText(int column, int field)
	{
		return getNodeText(column, field, false);
	}

	/**
	 * Get the text to put on fields
	 * @param swapNames if true, return the swap field name (ie if showing names show field labels)
	 */
	private String getNodeText(int column, int field, boolean swapNames)
	{
		if (column < 0 || column >= this.getColumnCount())
			return "";
		if (field < 0 || field >= this.columnInfo.getFieldNames(column).size())
			return "";

		NameStyle style = this.nameStyle;
		// The tooltip passes true, so it shows names when the nodes show labels. Every other style
		// becomes name.
		if (swapNames)
			style = style == NameStyle.name ? NameStyle.label : NameStyle.name;

		String name = this.columnInfo.getFieldNames(column).get(field);
		String text = "";
		if (style == NameStyle.name)
			text = name;
		else
		{
			// For any style other than name, the field must exist in the data model.
			String label = this.dataModelProvider.getDataModel().getField(name).getFieldLabel();
			if (style == NameStyle.label)
			{
				if (label != null && label.length() > 0)
					text = label;
				else
					text = name;
			}
			else
			{
				String labelTemplate = this.resourceProvider.getSystemResourceProvider().getString("FieldDisplay.NameLabelTemplate");
				if (labelTemplate == null)
					labelTemplate = "%1$s [%2$s]";
				if (label == null)
					label = "";
				text = String.format(labelTemplate, label, name);
			}
		}

		return text;
	}

	/**
	 * helper fxn
	 * @return the width of a field node in the specified column
	 */
	private int getFieldNodeWidth(int column)
	{
		int width = STD_NODE_WIDTH;
		Rectangle columnRect = this.getColumnRect(column);
		int count = this.columnInfo.getFieldNames(column).size();
		if (count > 0)
			width = Math.min(STD_NODE_WIDTH, (columnRect.width - LEFT_MARGIN * 2) / count);

		return width;
	}

	/**
	 * Draw the help text instructions if no fields are present
	 */
	private void drawHelpText(Graphics g)
	{
		// Help text is drawn only while no column holds any field.
		if (this.getTotalFieldCount() != 0)
			return;

		Color origColor = g.getColor();
		Font origFont = g.getFont();
		g.setColor(Color.gray);
		Font helpFont = this.getFont().deriveFont(Font.PLAIN, 18.0f);
		g.setFont(helpFont);
		String helpText = this.resourceProvider.getSystemResourceProvider().getLabel("ColumnBuilderControl.help_text");

		Rectangle r = this.getBounds();
		r.translate(-r.x, -r.y);
		r.grow(-LEFT_MARGIN, -LEFT_MARGIN);
		TextUtil.drawWrappedText(g, helpText, r, 0);

		g.setFont(origFont);
		g.setColor(origColor);
	}

	/**
	 * @return a rectangle representing the area of the specified column
	 */
	private Rectangle getColumnRect(int column)
	{
		Rectangle r = this.getBounds();
		r.translate(-r.x, -r.y);
		int columnCount = this.getColumnCount();
		int columnWidth = r.width / columnCount;

		// A column outside the range gives null.
		if (column < 0 || column >= columnCount)
			return null;

		r.x = columnWidth * column;
		r.width = columnWidth;
		return r;
	}

	/**
	 * @return the current highlight color
	 */
	private Color getHighlightColor()
	{
		return new Color(255, 203, 0);
	}

	/**
	 * @return true if the specified field is available in at least one of the controls
	 */
	private boolean isFieldInControls(ControlManager mgr, List<String> controls, String fieldName)
	{
		for (String name : controls)
		{
			Control control = mgr.getControl(name);
			if (control instanceof FieldProvider)
			{
				List<String> fields = null;
				// MultiFieldProvider is tested first and is asked with the include name. Controls
				// that are not FieldProvider contribute no fields.
				if (control instanceof MultiFieldProvider)
					fields = ((MultiFieldProvider)control).getFieldNames(name);
				else
					fields = ((FieldProvider)control).getFieldNames();

				if (fields.contains(fieldName))
					return true;
			}
		}

		return false;
	}

    /**
     * @return the table's context menu
     */
    private JPopupMenu getContextMenu()
    {
    	JPopupMenu menu = new JPopupMenu();
    	if (this.currentFocusField == -1)
    	{
    		// Column focus
    		AbstractAction a = new AbstractAction()
    		{
    			public void actionPerformed(ActionEvent e)
    			{
    				if (pasteFields((List<String>)LocalClipboard.get().contents()))
    					LocalClipboard.get().clear();
    			}
    		};
			a.putValue(AbstractAction.NAME, this.resourceProvider.getSystemResourceProvider().getLabel("Paste"));
			if (LocalClipboard.get().getType() != LocalClipboard.Type.fieldNames ||
					!canPaste((List<String>)LocalClipboard.get().contents()))
			{
				a.setEnabled(false);
			}
			menu.add(a);
    	}
    	else
    	{
    		// Field focus
    		AbstractAction a = new AbstractAction()
    		{
    			public void actionPerformed(ActionEvent e)
    			{
    				List<String> contents = (List<String>)LocalClipboard.get().contents();
    				// Paste Left inserts at the focused field's index, before it.
    				if (addFields(contents.toArray(new String[contents.size()]), currentFocusColumn, currentFocusField))
    					LocalClipboard.get().clear();
    			}
    		};
			a.putValue(AbstractAction.NAME, this.resourceProvider.getSystemResourceProvider().getLabel("PasteLeft"));
			if (LocalClipboard.get().getType() != LocalClipboard.Type.fieldNames ||
					!canPaste((List<String>)LocalClipboard.get().contents()))
			{
				a.setEnabled(false);
			}
			menu.add(a);

    		a = new AbstractAction()
    		{
    			public void actionPerformed(ActionEvent e)
    			{
    				List<String> contents = (List<String>)LocalClipboard.get().contents();
    				// Paste Right inserts at currentFocusField + 1, after the focused field.
    				if (addFields(contents.toArray(new String[contents.size()]), currentFocusColumn, currentFocusField + 1))
    					LocalClipboard.get().clear();
    			}
    		};
			a.putValue(AbstractAction.NAME, this.resourceProvider.getSystemResourceProvider().getLabel("PasteRight"));
			if (LocalClipboard.get().getType() != LocalClipboard.Type.fieldNames ||
					!canPaste((List<String>)LocalClipboard.get().contents()))
			{
				a.setEnabled(false);
			}
			menu.add(a);

    		a = new AbstractAction()
    		{
    			public void actionPerformed(ActionEvent e)
    			{
    				if (pasteFields((List<String>)LocalClipboard.get().contents()))
    				LocalClipboard.get().clear();
    			}
    		};
			a.putValue(AbstractAction.NAME, this.resourceProvider.getSystemResourceProvider().getLabel("Replace"));
			if (LocalClipboard.get().getType() != LocalClipboard.Type.fieldNames ||
					!canPaste((List<String>)LocalClipboard.get().contents()))
			{
				a.setEnabled(false);
			}
			menu.add(a);

    		a = new AbstractAction()
    		{
    			public void actionPerformed(ActionEvent e)
    			{
    				// Copy
    				String name = columnInfo.getFieldNames(currentFocusColumn).get(currentFocusField);
    				LocalClipboard.get().setContents(LocalClipboard.Type.fieldNames, Collections.singletonList(name));

					// Delete
    				removeField(currentFocusColumn, currentFocusField);
    			}
    		};
			a.putValue(AbstractAction.NAME, this.resourceProvider.getSystemResourceProvider().getLabel("Delete"));
			// Delete stays enabled whatever the clipboard holds.
			menu.add(a);
    	}

    	return menu;
    }

	/**
	 * Check whether the specified number of fields can be added without exceeding the maximum;
	 *   shows an error and moves focus if not.
	 */
	private boolean checkAddFields(int numFields)
	{
		if (getTotalFieldCount() + numFields > MAX_FIELDS)
		{
			SwingResourceProvider sysProvider = resourceProvider.getSystemResourceProvider();
			AlertOptionPane.showErrorMessageDialog(this,
		               	sysProvider.getString("ColumnBuilderControl.too_many_fields_ERROR"),
			    		sysProvider.getUISession().getApplication().getApplicationBranding().getApplicationName());
			requestFocus();
			// When the add is refused, focus moves to the first field of the first non-empty
			// column, or to column 0's header when the table is empty.
			int focusColumn = 0;
			int focusField = -1;
			for (int i=0; i < this.getColumnCount(); i++)
			{
				if (this.columnInfo.getFieldNames(i).size() > 0)
				{
					focusColumn = i;
					focusField = 0;
					break;
				}
			}
			changeFocus(focusColumn, focusField);
			return false;
		}
		return true;
	}

	@Override
	public void setEnabled(boolean newValue)
	{
		super.setEnabled(newValue);

		this.isEnabled = newValue;
		// Listeners get the property of column 0 only; with no columns nothing is sent.
		fireColumnChangedEvent(0);
	}
}
