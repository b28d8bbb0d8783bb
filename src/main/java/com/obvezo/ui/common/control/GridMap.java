package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the layout components of one control (label, editor, ...), relative to the control's grid position.
 * Cell <i>i</i> holds the <i>i</i>-th component; an empty map means the default placement.
 */
@Copyright
public class GridMap {

	/** The map that keeps the default placement. */
	public static final GridMap EMPTY = new GridMap();

	/**
	 * Each entry is { row, column, width }, with row and column relative to the control's grid
	 * position.
	 */
	private final List<int[]> cells = new ArrayList<int[]>();

	/**
	 * Adds the next cell.
	 * 
	 * @param row the row offset
	 * @param column the column offset
	 * @param width the number of columns
	 */
	public void add(int row, int column, int width) {
		// Cells are appended in order, so the index is the component index; add(0, 0, 1) then
		// add(0, 1, 2) puts the first component in the control's cell and the second one column
		// right, two columns wide.
		cells.add(new int[] { row, column, width });
	}

	/**
	 * Returns the number of cells.
	 * 
	 * @return the cell count
	 */
	public int size() {
		return cells.size();
	}

	/**
	 * Returns a cell as { row, column, width }.
	 * 
	 * @param index the cell index
	 * @return the cell
	 */
	public int[] getCell(int index) {
		// Returns the stored array, so writing to it changes the map; an index outside 0..size()-1
		// throws IndexOutOfBoundsException.
		return cells.get(index);
	}
}
