/* Stand-in for mapsforge 0.3's Tag (Maven Central starts at 0.4): a key and value, equal by both. */
package org.mapsforge.core;

import java.util.Objects;

public class Tag {
	public final String key;
	public final String value;

	/** Takes "key=value"; a tag without '=' has an empty value. */
	public Tag(String tag) {
		int separator = tag.indexOf('=');
		key = separator < 0 ? tag : tag.substring(0, separator);
		value = separator < 0 ? "" : tag.substring(separator + 1);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Tag && key.equals(((Tag) other).key) && value.equals(((Tag) other).value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, value);
	}
}
