/*
 * Lays out child widgets on a grid of columns by rows, using one array of helper widgets as both
 * column and row guides: helper i is chained through its M and O to form column i and through its
 * L and N to form row i. Z sizes the helper array and adds it to the container; e chains the
 * helpers, then anchors each child to a cell range. Cells are tracked in occupied, where true
 * means free. spanSpec reserves empty areas, placedSpanSpec gives children multi-cell spans, and
 * the other children fill free cells in order from cursor.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class WidgetGrid extends androidx.constraintlayout.core.widgets.l {

    /**
     * Index of the next cell e scans for a free slot; getColumn and getRow turn a cell index into
     * a column and a row.
     */
    public int cursor;
    public ConstraintWidget[] widgets;
    public androidx.constraintlayout.core.widgets.e container;
    /**
     * spanSpec reserves cells without assigning a child, placedSpanSpec gives children spans; both
     * are comma lists read by parseSpans, and the weight strings are comma lists read by
     * parseWeights.
     */
    public String spanSpec, placedSpanSpec, rowWeights, columnWeights;
    /**
     * Bit 1 swaps the two numbers of each CxR span entry; bit 2 makes e apply placedSpanSpec spans
     * as it reaches their start cells, instead of applySpanPlacements doing it up front.
     */
    public int flags;

    /**
     * Preferred values are the requested sizes, with 0 meaning derive from x0; columns and rows
     * are the sizes in use, set by computeDimensions.
     */
    public int preferredColumns, preferredRows, columns, rows;

    public int[][] spanPositions;
    /**
     * Indexed [column][row]; true means the cell is still free.
     */
    public boolean[][] occupied;

    public float horizontalGap, verticalGap;
    /**
     * Set after the first parse in a single-row or single-column grid, so span lists grow the grid
     * at most once.
     */
    public boolean dimensionsFixed = false;

    /**
     * Next entry of placedPositions that e tries to match against a cell.
     */
    public int placedIndex = 0;
    public int[][] placedPositions;

    /**
     * Values of l for children already anchored by applySpanPlacements, which e then skips.
     */
    Set<String> mSpanIds = new HashSet<>();

    /**
     * 1 numbers cells row by row; any other value numbers them column by column.
     */
    public int orientation;

    public WidgetGrid() {
        super();
        cursor = 0;
        computeDimensions();
        resetGrid();
    }

    public WidgetGrid(int column, int row) {
        super();
        cursor = 0;
        preferredColumns = column;
        preferredRows = row;
        // Requests above 50 fall back to 3, e.g. new WidgetGrid(60, 4) gives 3 columns and 4 rows,
        // since computeDimensions keeps both non-zero sizes.
        if (column > 50) preferredColumns = 3;
        if (row > 50) preferredRows = 3;
        computeDimensions();
        resetGrid();
    }

    static public void resetWidget(ConstraintWidget widget) {
        // e calls this on each column helper before giving it a new p0[1] weight and new M and O
        // links.
        widget.p0[1] = -1.0F;
        widget.M.j();
        widget.O.j();
        widget.P.j();
    }

    static public float[] parseWeights(int count, String input) {
        // Null or blank input yields null, which callers treat as no weights; otherwise exactly
        // count values come back.
        if (input == null || input.trim().isEmpty()) return null;

        String[] values = input.split(",");
        float[] weights = new float[count];
        // Missing or unparsable entries default to 1, e.g. count 3 and "2,x" give [2, 1, 1] after
        // logging the bad entry.
        for (int i = 0; i < count; i++) {
            if (i < values.length) {
                try {
                    weights[i] = Float.parseFloat(values[i]);
                } catch (Exception e) {
                    System.err.println("Error parsing `" + values[i] + "`: " + e.getMessage());
                    weights[i] = 1;
                }
            } else {
                weights[i] = 1;
            }
        }
        return weights;
    }

    @Override
    public final void Z(int left, int top, int right, int bottom) {
        // container is set before the size check because the loop at the end adds helpers to it in
        // every case; the cast throws unless X is an e.
        container = (androidx.constraintlayout.core.widgets.e) X;
        // An empty grid skips spans and helper sizing, e.g. x0 of 0 with no preferred sizes gives
        // 1 column and 0 rows.
        if (columns >= 1 && rows >= 1) {
            cursor = 0;

            if (spanSpec != null && !spanSpec.trim().isEmpty()) {
                int[][] parsedSpans = parseSpans(spanSpec, false);
                if (parsedSpans != null) {
                    placeSpans(parsedSpans);
                }
            }

            if (placedSpanSpec != null && !placedSpanSpec.trim().isEmpty()) {
                placedPositions = parseSpans(placedSpanSpec, true);
            }

            // One helper per column or row, whichever count is larger: a 3 by 5 grid gets 5
            // helpers, the first 3 also serving as columns.
            int total = Math.max(columns, rows);
            if (widgets == null) {
                widgets = new ConstraintWidget[total];
                for (int i = 0; i < widgets.length; i++) {
                    ConstraintWidget w = new ConstraintWidget();
                    // New helpers fill both dimensions, so they stretch between whatever they are
                    // chained to, and take the text of their hash code as l.
                    w.W[0] = w.W[1] = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                    w.l = String.valueOf(w.hashCode());
                    widgets[i] = w;
                }
            } else if (total != widgets.length) {
                ConstraintWidget[] resized = new ConstraintWidget[total];
                for (int i = 0; i < total; i++) {
                    if (i < widgets.length) {
                        resized[i] = widgets[i];
                    } else {
                        ConstraintWidget w = new ConstraintWidget();
                        w.W[0] = w.W[1] = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
                        w.l = String.valueOf(w.hashCode());
                        resized[i] = w;
                    }
                }
                // Surplus helpers are taken out of container.w0 and G is called on each before the
                // array is replaced.
                for (int i = total; i < widgets.length; i++) {
                    ConstraintWidget w = widgets[i];
                    container.w0.remove(w);
                    w.G();
                }
                widgets = resized;
            }

            // Placements need the helpers, so they run after sizing; with flag bit 2 set,
            // applySpanPlacements returns at once and e handles them instead.
            if (placedPositions != null) {
                applySpanPlacements(placedPositions);
            }
        }

        // container.a runs on every call, including for helpers added on an earlier call.
        if (widgets != null) for (ConstraintWidget widget : widgets) {
            container.a(widget);
        }
    }

    @Override
    public final void e(LinearSystem linearSystem, boolean hasWrapContent) {
        super.e(linearSystem, hasWrapContent);

        int total = Math.max(columns, rows);
        // With a single column, helper 0 alone spans the grid horizontally.
        ConstraintWidget first = widgets[0];
        float[] weights = parseWeights(columns, columnWeights);
        // Column helpers form a chain: the first links to the grid's own M, each other to the
        // previous helper's O, and the last to the grid's O; weights go in p0[1] and the gap
        // becomes an int margin on every M but the first, e.g. 12.7 gives 12.
        if (columns != 1) {
            for (int i = 0; i < columns; i++) {
                ConstraintWidget w = widgets[i];
                resetWidget(w);

                if (weights != null) {
                    w.p0[1] = weights[i];
                }

                if (i > 0) {
                    w.M.a(widgets[i - 1].O, 0);
                } else {
                    w.M.a(M, 0);
                }
                if (i < columns - 1) {
                    w.O.a(widgets[i + 1].M, 0);
                } else {
                    w.O.a(O, 0);
                }
                if (i > 0) {
                    w.M.g = (int) horizontalGap;
                }
            }

            // Helpers beyond the column count serve only as rows, so they span the full width.
            for (int i = columns; i < total; i++) {
                ConstraintWidget w = widgets[i];
                resetWidget(w);

                w.M.a(M, 0);
                w.O.a(O, 0);
            }
        } else {
            resetWidget(first);

            first.M.a(M, 0);
            first.O.a(O, 0);
        }


        // Rows repeat the same scheme on the same helpers, using L and N, p0[0] weights and
        // verticalGap.
        total = Math.max(columns, rows);
        first = widgets[0];
        weights = parseWeights(rows, rowWeights);
        if (rows != 1) {
            for (int i = 0; i < rows; i++) {
                ConstraintWidget w = widgets[i];
                w.p0[0] = -1.0F;
                w.L.j();
                w.N.j();

                if (weights != null) {
                    w.p0[0] = weights[i];
                }

                if (i > 0) {
                    w.L.a(widgets[i - 1].N, 0);
                } else {
                    w.L.a(L, 0);
                }
                if (i < rows - 1) {
                    w.N.a(widgets[i + 1].L, 0);
                } else {
                    w.N.a(N, 0);
                }
                if (i > 0) {
                    w.L.g = (int) verticalGap;
                }
            }

            for (int i = rows; i < total; i++) {
                ConstraintWidget w = widgets[i];
                w.p0[0] = -1.0F;
                w.L.j();
                w.N.j();

                w.L.a(L, 0);
                w.N.a(N, 0);
            }
        } else {
            first.p0[0] = -1.0F;
            first.L.j();
            first.N.j();

            first.L.a(L, 0);
            first.N.a(N, 0);
        }

        // Each child not already placed by applySpanPlacements takes the next free cell from
        // cursor; once cursor passes columns times rows, the remaining children get no anchors.
        for (int i = 0; i < x0; i++) {
            if (!mSpanIds.contains(w0[i].l)) {
                // Find the next free cell starting at the cursor
                int index = -1;
                boolean vacant = false;
                while (!vacant) {
                    index = cursor;
                    if (index >= columns * rows) {
                        index = -1;
                        break;
                    }
                    int column = getColumn(index);
                    int row = getRow(cursor);
                    // Claiming the cell here keeps a later child from taking it.
                    if (occupied[column][row]) {
                        occupied[column][row] = false;
                        vacant = true;
                    }
                    cursor++;
                }

                int column = getColumn(index);
                int row = getRow(index);
                if (index == -1) break;

                // With flag bit 2, a child whose cell matches the start index of the next
                // placement gets that span: the cell is freed again so occupyCells can claim the
                // whole block, and if the block does not fit, the child gets no anchors and
                // placedIndex does not move.
                if ((flags & 2) > 0 && placedPositions != null && placedIndex < placedPositions.length) {
                    int[] position = placedPositions[placedIndex];

                    if (position[0] == index) {
                        occupied[column][row] = true;
                        if (!occupyCells(column, row, position[1], position[2])) continue;


                        applySpanAnchors(w0[i], column, row, placedPositions[placedIndex][1], placedPositions[placedIndex][2]);
                        placedIndex++;
                        continue;
                    }
                }
                // Otherwise the child covers one cell.
                applySpanAnchors(w0[i], column, row, 1, 1);
            }
        }
    }

    /**
     * Pins the child between the helpers of its first and last row and column, e.g. column 1, row
     * 0, span 2 by 3 uses M of helper 1, O of helper 2, L of helper 0 and N of helper 2.
     */
    public final void applySpanAnchors(ConstraintWidget widget, int column, int row, int columnSpan, int rowSpan) {
        widget.L.a(widgets[row].L, 0);
        widget.M.a(widgets[column].M, 0);
        widget.N.a(widgets[row + rowSpan - 1].N, 0);
        widget.O.a(widgets[column + columnSpan - 1].O, 0);
    }

    /**
     * With orientation 1 cells run row by row, so in a 3 column by 2 row grid index 4 is column 1,
     * row 1; otherwise index 4 is column 2, row 0.
     */
    public final int getColumn(int index) {
        return orientation == 1 ? index % columns : index / rows;
    }

    public final int getRow(int index) {
        return orientation == 1 ? index / columns : index % rows;
    }

    /**
     * Reserves each span's cells with no child attached, stopping at the first span that overlaps
     * a taken cell or runs past the grid.
     */
    public final void placeSpans(int[][] spans) {
        for (int[] span : spans) {
            if (occupyCells(getColumn(span[0]), getRow(span[0]), span[1], span[2])) continue;

            break;
        }
    }

    /**
     * With flag bit 2 clear, span i goes to w0[i] in the order parseSpans sorted them, stopping at
     * the first span that does not fit.
     */
    public final void applySpanPlacements(int[][] spans) {
        if ((flags & 2) > 0) return;

        for (int i = 0; i < spans.length; i++) {
            int column = getColumn(spans[i][0]);
            int row = getRow(spans[i][0]);
            boolean vacant = occupyCells(column, row, spans[i][1], spans[i][2]);
            if (!vacant) break;

            applySpanAnchors(w0[i], column, row, spans[i][1], spans[i][2]);
            // Cache all added widgets
            mSpanIds.add(w0[i].l);
        }
    }

    public final void resetGrid() {
        // Do not reallocate when possible
        boolean noNeed = spanPositions != null && spanPositions.length == x0 && occupied != null && occupied.length == columns && occupied[0].length == rows;
        if (!noNeed) allocateGrids();

        if (noNeed) {
            for (int column = 0; column < occupied.length; column++)
                for (int row = 0; row < occupied[0].length; row++) occupied[column][row] = true;
            for (int column = 0; column < spanPositions.length; column++)
                for (int row = 0; row < spanPositions[0].length; row++) spanPositions[column][row] = -1;
        }

        cursor = 0;

        if (spanSpec != null && !spanSpec.trim().isEmpty()) {
            int[][] parsedSpans = parseSpans(spanSpec, false);
            if (parsedSpans != null) placeSpans(parsedSpans);
        }

        if (placedSpanSpec != null && !placedSpanSpec.trim().isEmpty()) {
            int[][] parsedPlacements = parseSpans(placedSpanSpec, true);
            if (parsedPlacements != null) applySpanPlacements(parsedPlacements);
        }
    }

    public final void allocateGrids() {
        // All cells start free; spanPositions is replaced only when x0 is positive.
        occupied = new boolean[columns][rows];
        for (boolean[] row : occupied) {
            Arrays.fill(row, true);
        }

        if (x0 > 0) {
            spanPositions = new int[x0][4];
            for (int[] position : spanPositions) {
                Arrays.fill(position, -1);
            }
        }
    }

    /**
     * Claims the block of columnSpan by rowSpan cells from the given cell, returning false as soon
     * as a cell is taken or lies outside occupied; e.g. in a 3 by 3 grid a 2 by 1 span from column
     * 2 fails on column 3.
     */
    public final boolean occupyCells(int startColumn, int startRow, int columnSpan, int rowSpan) {
        for (int column = startColumn; column < startColumn + columnSpan; column++) {
            for (int row = startRow; row < startRow + rowSpan; row++) {
                if (column >= occupied.length || row >= occupied[0].length || !occupied[column][row])
                    return false;

                occupied[column][row] = false;
            }
        }
        return true;
    }

    /**
     * Each entry becomes [start index, column span, row span]; any exception, such as a missing
     * part after the colon or a non-number, makes the whole result null.
     */
    public final int[][] parseSpans(String input, boolean isPlacing) {
        try {
            String[] values = input.split(",");
            Arrays.sort(values, new ScrollableDefaultFlingBehavior((byte) 20));

            int[][] parsed = new int[values.length][3];
            // In a single-row or single-column grid, entries read index:span, and the span applies
            // to columns when rows is 1 and to rows when columns is 1.
            if (columns == 1 || rows == 1) {
                int extraC = 0, extraR = 0;
                for (int i = 0; i < values.length; i++) {
                    String[] span = values[i].trim().split(":");
                    parsed[i][0] = Integer.parseInt(span[0]);

                    parsed[i][1] = 1;
                    parsed[i][2] = 1;

                    if (rows == 1) {
                        parsed[i][1] = Integer.parseInt(span[1]);
                        extraC += parsed[i][1];
                        // Placement spans grow the grid by span minus 1 each, reserved spans by
                        // the full span; e.g. with 4 columns and 1 row, "0:2" adds 2 as spanSpec
                        // and 1 as placedSpanSpec.
                        if (isPlacing) extraC--;
                    }

                    if (columns == 1) {
                        parsed[i][2] = Integer.parseInt(span[1]);
                        extraR += parsed[i][2];
                        if (isPlacing) extraR--;
                    }
                }
                // Growth is skipped past 50 and once dimensionsFixed is set; when it applies,
                // computeDimensions and allocateGrids run, discarding earlier cell claims.
                if (extraC != 0 && !dimensionsFixed) {
                    int newColumns = columns + extraC;
                    if (newColumns <= 50) {
                        if (preferredColumns != newColumns) {
                            preferredColumns = newColumns;
                            computeDimensions();
                            allocateGrids();
                        }
                    }
                }
                if (extraR != 0 && !dimensionsFixed) {
                    int newRows = rows + extraR;
                    if (newRows <= 50) {
                        if (preferredRows != newRows) {
                            preferredRows = newRows;
                            computeDimensions();
                            allocateGrids();
                        }
                    }
                }
                dimensionsFixed = true;
            } else {
                for (int i = 0; i < values.length; i++) {
                    String[] span = values[i].trim().split(":");
                    // Otherwise entries read index:CxR, e.g. "4:2x3" is a span from cell 4 that is
                    // 2 columns wide and 3 rows tall, or 3 wide and 2 tall when flag bit 1 is set.
                    String[] dimensions = span[1].split("x");

                    parsed[i][0] = Integer.parseInt(span[0]);
                    if ((flags & 1) > 0) {
                        parsed[i][1] = Integer.parseInt(dimensions[1]);
                        parsed[i][2] = Integer.parseInt(dimensions[0]);
                    } else {
                        parsed[i][1] = Integer.parseInt(dimensions[0]);
                        parsed[i][2] = Integer.parseInt(dimensions[1]);
                    }
                }
            }
            return parsed;
        } catch (Exception ignored) {
        }
        return null;
    }

    public final void computeDimensions() {
        // Two non-zero sizes are used as given; a single given size fixes one side and the other
        // is x0 divided by it rounded up, e.g. 10 children and 3 rows give 4 columns.
        if (preferredColumns != 0 && preferredRows != 0) {
            columns = preferredColumns;
            rows = preferredRows;
        } else {
            if (preferredRows > 0) {
                rows = preferredRows;
                columns = (x0 + rows - 1) / rows;
            } else if (preferredColumns > 0) {
                columns = preferredColumns;
                rows = (x0 + columns - 1) / columns;
            } else {
                // With no sizes given, columns is the integer part of sqrt(x0) + 1.5, e.g. 10
                // children give 4 columns and 3 rows, and 0 children give 1 column and 0 rows.
                columns = (int) (Math.sqrt(x0) + 1.5);
                rows = (x0 + columns - 1) / columns;
            }
        }
    }
}
