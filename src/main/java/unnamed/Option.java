package unnamed;

public final class Option {
    public static final Option[] EMPTY = new Option[0];
    private final int code;
    private final String label;

    public Option(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Uses String.equals: a null argument counts as different, and a null own label throws.
     */
    public boolean differsFrom(String label) {
        return !this.label.equals(label);
    }
}
