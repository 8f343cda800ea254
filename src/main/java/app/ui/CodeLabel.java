/*
 * Immutable code and label pair; with the no-argument constructor, code stays "0" and label stays
 * null.
 */
package app.ui;

public class CodeLabel {

    private String label;
    private String code = "0";

    public CodeLabel() {
    }

    public CodeLabel(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
