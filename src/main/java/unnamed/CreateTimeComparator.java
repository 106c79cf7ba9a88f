package unnamed;

import com.garnevex.common.cache.engine.behavior.ICacheElement;

import java.util.Comparator;

/**
 * Orders cache elements by creation time, earlier first.
 */
public final class CreateTimeComparator implements Comparator {

	private CreateTimeComparator() {
	}

	public CreateTimeComparator(ComparatorAccess access) {
		this();
	}

	@Override
	public int compare(Object object, Object object1) {

		return compareCreateTime((ICacheElement) object,
				(ICacheElement) object1);
	}

	public int compareCreateTime(ICacheElement lefteleent,
			ICacheElement righteleent) {

		int r = 0;

		try {

			// If either create time cannot be read, the pair compares as equal.
			r = Long.compare(lefteleent.getElementAttributes().getCreateTime(), righteleent
					.getElementAttributes().getCreateTime());
		} catch (Exception e) {

		}

		return r;

	}
}
