package unnamed;

/**
 * Parameter type of the public CreateTimeComparator constructor only; it carries nothing.
 */
public final class ComparatorAccess {
}
