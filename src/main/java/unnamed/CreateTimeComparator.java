/*
 * Orders cache elements by the creation time in their element attributes, with smaller times
 * sorting first, for use where a raw Comparator is required.
 */
package unnamed;

import com.garnevex.common.cache.engine.behavior.ICacheElement;

import java.util.Comparator;

public final class CreateTimeComparator implements Comparator {

	private CreateTimeComparator() {
	}

	public CreateTimeComparator(ComparatorAccess access) {
		this();
	}

	@Override
	public int compare(Object left, Object right) {

		return compareCreateTime((ICacheElement) left,
				(ICacheElement) right);
	}

	public int compareCreateTime(ICacheElement left,
			ICacheElement right) {

		int r = 0;

		try {

			// If reading either element's attributes throws, r stays 0 and the two elements
			// compare as equal.
			r = Long.compare(left.getElementAttributes().getCreateTime(), right
					.getElementAttributes().getCreateTime());
		} catch (Exception e) {

		}

		return r;

	}
}
