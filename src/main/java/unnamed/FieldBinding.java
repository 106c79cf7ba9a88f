package unnamed;

/**
 * Describes a bound field by its name, class name and required flag.
 */
public final class FieldBinding implements Describable {
    private final String name;
    private final String className;
    private final boolean required;

    public FieldBinding(String name, String className, boolean required) {
        this.name = name;
        this.className = className;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    @Override
    public String describe() {
        // For a name of "title" this returns "field 'title'".
        return "field '" + name + "'";
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isCustomView() {
        // True for any class name other than exactly "android.view.View", null included.
        return !"android.view.View".equals(className);
    }
}
