package app.db;

/**
 * Reads the current row of the fourth dictionary table, whose columns are those of the first.
 */
public class FavoritesCursorReader extends MixedCursorReaderOne {
}
