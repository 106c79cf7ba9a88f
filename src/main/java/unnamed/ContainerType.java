package unnamed;

/**
 * Names the two container shapes, array and list. No other values exist.
 */
public enum ContainerType {
	ARRAY, LIST
}
