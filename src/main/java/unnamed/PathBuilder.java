/*
 * Records path drawing steps as command objects appended to one list in call order, with nothing
 * computed or drawn here. Each method builds a single command from its arguments unchanged and
 * adds it, so the list mirrors exactly the sequence of calls made. The public list is the only
 * state, and callers read it directly.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    /**
     * Initial capacity 32 only presizes storage; the list grows past 32 commands and is never
     * cleared here, so one builder accumulates every call made on it.
     */
    public final ArrayList commands = new ArrayList(32);

    public final void close() {
        // Appends the shared singleton, so every close entry in the list is the same object.
        this.commands.add(ClosePathCommand.INSTANCE);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ArrayList arrayList = this.commands;
        // All six control and end values are stored as given, with no check for NaN or infinity.
        PathCommands.CurveToCommand curveToCommand = new PathCommands.CurveToCommand(x1, y1, x2, y2, x3, y3);
        arrayList.add(curveToCommand);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        ArrayList arrayList = this.commands;
        // Relative variants keep the offsets as passed; nothing is resolved against a current
        // point in this class.
        PathCommands.CurveToRelativeCommand curveToRelativeCommand = new PathCommands.CurveToRelativeCommand(dx1, dy1, dx2, dy2, dx3, dy3);
        arrayList.add(curveToRelativeCommand);
    }

    public final void horizontalLineTo(float x) {
        ArrayList arrayList = this.commands;
        PathCommands.HorizontalLineToCommand horizontalLineToCommand = new PathCommands.HorizontalLineToCommand(x);
        arrayList.add(horizontalLineToCommand);
    }

    public final void horizontalLineToRelative(float dx) {
        ArrayList arrayList = this.commands;
        PathCommands.HorizontalLineToRelativeAltCommand horizontalLineToRelativeAltCommand = new PathCommands.HorizontalLineToRelativeAltCommand(dx);
        arrayList.add(horizontalLineToRelativeAltCommand);
    }

    public final void moveTo(float x, float y) {
        ArrayList arrayList = this.commands;
        // Each move is kept as its own entry; consecutive moves are not merged or dropped.
        PathCommands.MoveToCommand moveToCommand = new PathCommands.MoveToCommand(x, y);
        arrayList.add(moveToCommand);
    }

    public final void moveToRelative(float dx, float dy) {
        ArrayList arrayList = this.commands;
        PathCommands.MoveToRelativeCommand moveToRelativeCommand = new PathCommands.MoveToRelativeCommand(dx, dy);
        arrayList.add(moveToRelativeCommand);
    }

    public final void lineTo(float x, float y) {
        ArrayList arrayList = this.commands;
        PathCommands.LineToCommand lineToCommand = new PathCommands.LineToCommand(x, y);
        arrayList.add(lineToCommand);
    }

    public final void lineToRelative(float dx, float dy) {
        ArrayList arrayList = this.commands;
        PathCommands.LineToRelativeCommand lineToRelativeCommand = new PathCommands.LineToRelativeCommand(dx, dy);
        arrayList.add(lineToRelativeCommand);
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        ArrayList arrayList = this.commands;
        PathCommands.QuadToCommand quadToCommand = new PathCommands.QuadToCommand(x1, y1, x2, y2);
        arrayList.add(quadToCommand);
    }

    public final void quadToRelative(float dx1, float dy1, float dx2, float dy2) {
        ArrayList arrayList = this.commands;
        PathCommands.QuadToRelativeCommand quadToRelativeCommand = new PathCommands.QuadToRelativeCommand(dx1, dy1, dx2, dy2);
        arrayList.add(quadToRelativeCommand);
    }

    /**
     * Takes two coordinate pairs, with no radius or flag arguments, and stores them in that order.
     */
    public final void arcTo(float x1, float y1, float x2, float y2) {
        ArrayList arrayList = this.commands;
        PathCommands.ArcToCommand arcToCommand = new PathCommands.ArcToCommand(x1, y1, x2, y2);
        arrayList.add(arcToCommand);
    }

    public final void arcToRelative(float dx1, float dy1, float dx2, float dy2) {
        ArrayList arrayList = this.commands;
        PathCommands.ArcToRelativeCommand arcToRelativeCommand = new PathCommands.ArcToRelativeCommand(dx1, dy1, dx2, dy2);
        arrayList.add(arcToRelativeCommand);
    }

    /**
     * Only the end point is stored; no control point is derived here from the previous command.
     */
    public final void smoothQuadTo(float x, float y) {
        ArrayList arrayList = this.commands;
        PathCommands.SmoothQuadToCommand smoothQuadToCommand = new PathCommands.SmoothQuadToCommand(x, y);
        arrayList.add(smoothQuadToCommand);
    }

    public final void smoothQuadToRelative(float dx, float dy) {
        ArrayList arrayList = this.commands;
        PathCommands.SmoothQuadToRelativeCommand smoothQuadToRelativeCommand = new PathCommands.SmoothQuadToRelativeCommand(dx, dy);
        arrayList.add(smoothQuadToRelativeCommand);
    }

    public final void verticalLineTo(float y) {
        ArrayList arrayList = this.commands;
        PathCommands.VerticalLineToCommand verticalLineToCommand = new PathCommands.VerticalLineToCommand(y);
        arrayList.add(verticalLineToCommand);
    }

    /**
     * Like every other method, this never rejects a value; the only limit is the list's own
     * capacity growth.
     */
    public final void verticalLineToRelative(float dy) {
        ArrayList arrayList = this.commands;
        PathCommands.VerticalLineToRelativeCommand verticalLineToRelativeCommand = new PathCommands.VerticalLineToRelativeCommand(dy);
        arrayList.add(verticalLineToRelativeCommand);
    }
}
