package app.db;

/**
 * Reads the current row of the fifth dictionary table, whose columns are those of the first.
 */
public class MixedCursorReaderFive extends MixedCursorReaderOne {
}
