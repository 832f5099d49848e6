/*
 * Wraps a mapsforge key/value tag for B4A, exposing its key and value and passing equality to the
 * wrapped tag's equals.
 */
package uk.co.jalmevik.b4a.mapsforge.core;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("Tag")
public class Tag extends AbsObjectWrapper<org.mapsforge.core.Tag> {

	public Tag() {
	}

	public Tag(
			org.mapsforge.core.Tag pTag
			) {
		this.setObject(pTag);
	}

	/**
	 * Takes a raw mapsforge tag, not another wrapper.
	 */
	public boolean Equals(
			org.mapsforge.core.Tag OtherTag
			) {
		return getObject().equals( OtherTag );
	}

	public String getKey() {
		return getObject().key;
	}
	
	public String getValue() {
		return getObject().value;
	}

}
