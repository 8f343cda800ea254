package app.db;

/**
 * Reads the current row of the third dictionary table, whose columns are those of the first.
 */
public class PersonalCursorReader extends MixedCursorReaderOne {
}
