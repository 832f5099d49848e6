/*
 * Shows a marker's title and snippet in a view inflated from layout resources that are looked up
 * by name at run time, and keeps track of which marker is being shown. show fills in the text and
 * makes the balloon visible. hide clears the text and drops the marker, so getFocusedMarker
 * returns null once the balloon is hidden. A close button raises a B4A event only when the host
 * defines a matching sub.
 */
package uk.co.jalmevik.osmdroid.views.overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
* A simple balloon view, used for showing short descriptions when a marker is clicked.
* The balloon is inflated from the "balloon_view" layout resource.
*/

@BA.Hide
public class BalloonView extends FrameLayout {

	private Marker mFocusedMarker;
	private TextView mTitle;
	private TextView mSnippet;

	public BalloonView(final BA pBA, String EventName){
		super(pBA.context);

		setPadding(20, 0, 20, 0);

		LayoutInflater inflater = LayoutInflater.from(pBA.context);
		// Resources are looked up by name, so the app package must contain a layout named
		// balloon_view holding the ids used below. Otherwise getIdentifier returns 0 and the
		// inflation throws.
		View balloon = inflater.inflate(BA.applicationContext.getResources().getIdentifier("balloon_view", "layout", BA.packageName), this);

		mTitle = (TextView) balloon.findViewById(BA.applicationContext.getResources().getIdentifier("balloon_view_title", "id", BA.packageName));
		mSnippet = (TextView) balloon.findViewById(BA.applicationContext.getResources().getIdentifier("balloon_view_snippet", "id", BA.packageName));

		// The event name is lower-cased with BA.cul before the lookup, so EventName "Map1" gives
		// "map1_closeclick". The listener is attached only when that sub exists; otherwise tapping
		// the close button does nothing.
		final String closeClickEventName = (EventName + "_CloseClick").toLowerCase(BA.cul);
		if(pBA.subExists(closeClickEventName)){
			ImageView close = (ImageView) balloon.findViewById(BA.applicationContext.getResources().getIdentifier("balloon_view_close", "id", BA.packageName));
			close.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					pBA.raiseEvent(BalloonView.this, closeClickEventName);
				}
			});
		}

	}

	public Marker getFocusedMarker(){
		return mFocusedMarker;
	}

	public void hide(){
		mTitle.setText("");
		mTitle.setVisibility(View.GONE);
		mSnippet.setText("");
		mSnippet.setVisibility(View.GONE);
		setVisibility(View.GONE);
		mFocusedMarker = null;
	}

	public boolean isVisible(){
		return (getVisibility() == View.VISIBLE);
	}

	public void show(Marker pMarker){
		// A null or empty title hides its TextView instead of showing an empty line. The snippet
		// below follows the same rule.
		if(pMarker.getTitle() != null && !pMarker.getTitle().equals("")){
			mTitle.setText(pMarker.getTitle());
			mTitle.setVisibility(View.VISIBLE);
		}else{
			mTitle.setVisibility(View.GONE);
		}
		if(pMarker.getSnippet() != null && !pMarker.getSnippet().equals("")){
			mSnippet.setText(pMarker.getSnippet());
			mSnippet.setVisibility(View.VISIBLE);
		}else{
			mSnippet.setVisibility(View.GONE);
		}
		setVisibility(View.VISIBLE);
		mFocusedMarker = pMarker;
	}

}
