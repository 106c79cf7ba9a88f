package unnamed;

/**
 * Two-value enum whose only constants are LEFT and RIGHT.
 */
public enum Side {
    LEFT, RIGHT
}
