package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable description of a method: name, parameters and whether a body is required.
 */
public final class MethodCallInfo implements Describable {

    private final String name;
    private final List<Option> parameters;
    private final boolean requiresBody;


    public MethodCallInfo(String name, List<Option> parameters, boolean requiresBody) {
        this.name = name;
        // Copied then wrapped, so later changes to the caller's list do not show here; a null list
        // throws.
        this.parameters = Collections.unmodifiableList(new ArrayList<Option>(parameters));
        this.requiresBody = requiresBody;
    }

    public String getName() {
        return name;
    }

    public List<Option> getParameters() {
        return parameters;
    }

    @Override
    public String describe() {
        // For example, name foo gives "method 'foo'".
        return "method '" +
                this.name +
                '\'';
    }


    public boolean getRequiresBody() {
        return requiresBody;
    }
}
