package app.db;

/**
 * Reads the current row of the second dictionary table, whose columns are those of the first.
 */
public class ChoiceCursorReader extends MixedCursorReaderOne {
}
