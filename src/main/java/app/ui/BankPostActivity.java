/*
 * Shows one Bank@Post venue. onCreate reads a serialized venue entity and a latitude/longitude
 * pair from the launching intent. It fills the venue, address and seven opening-hours text views,
 * and sets up a directions button. The button's listener reads the package-private location and
 * austPostEntity fields when it is clicked, so onCreate must set them before any click. setHours
 * and formatTime turn 24-hour strings into 12-hour text, and the action bar's up arrow goes back.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import au.com.dorvevik.android.R;
import au.com.dorvevik.android.model.AusPostModel;
import au.com.dorvevik.android.ui.BaseActionBarActivity;

import com.google.android.gms.maps.model.LatLng;
import androidx.appcompat.app.ActionBar;

public class BankPostActivity extends BaseActionBarActivity{

	/**
	 * Stays null when the intent has no extras. Otherwise it is built from the "lat" and "long"
	 * extras, and each missing extra becomes 0.
	 */
	LatLng location = null;
	AusPostModel.AustPostEntity austPostEntity;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// enable back button navigation
		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null) 
		{
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("Bank@Post");
		}
				
		setContentView(2131558501);
			
		// Both extras and the profile are read only when the intent carries extras. Without
		// extras, austPostEntity and location stay null and every entity-based view below is left
		// as the layout defines it.
		if(getIntent() != null && getIntent().getExtras() != null){
			austPostEntity = (AusPostModel.AustPostEntity) getIntent().getSerializableExtra("profile");
			double lat = getIntent().getDoubleExtra("lat", 0);
			double lon = getIntent().getDoubleExtra("long", 0);
			location = new LatLng(lat, lon);	
		}
		
		
		Button getdirectionsButton = (Button) findViewById(R.id.directionButton);
		// A coordinate of exactly 0 on either axis counts as no location, so the button is
		// disabled. The listener is still attached, and it repeats the same check on click.
		if(location == null || location.latitude == 0 || location.longitude == 0){
			getdirectionsButton.setEnabled(false);
		}
		getdirectionsButton.setOnClickListener(new DirectionsClickListener(this));
		
		TextView venueTextView = (TextView) findViewById(R.id.venueTextView);
		TextView locationTextView = (TextView) findViewById(R.id.locationTextView);
		TextView suburbTextView = (TextView) findViewById(R.id.suburbTextView);
		TextView stateTextView = (TextView) findViewById(R.id.stateTextView);
		
		if(austPostEntity != null){

			venueTextView.setText(austPostEntity.getVenue());
			locationTextView.setText(austPostEntity.getAddress());
			suburbTextView.setText(austPostEntity.getSuburb());
			// State and postcode are joined by two spaces, so "VIC" and "3000" display as "VIC
			// 3000".
			String state = austPostEntity.getState() + "  " + austPostEntity.getPostcode();
			stateTextView.setText(state);

		}
		TextView monHours = (TextView) findViewById(R.id.mondayHours);
		TextView tueHours = (TextView) findViewById(R.id.tuesdayHours);
		TextView wedHours = (TextView) findViewById(R.id.wednesdayHours);
		TextView thurHours = (TextView) findViewById(R.id.thursdayHours);
		TextView friHours = (TextView) findViewById(R.id.fridayHours);
		TextView satHours = (TextView) findViewById(R.id.saturdayHours);
		TextView sunHours = (TextView) findViewById(R.id.sundayHours);

		// Only the entity is null-checked here, so getHours() is expected to be non-null whenever
		// a profile was passed.
		if(austPostEntity != null){
			setHours(monHours,austPostEntity.getHours().getMonday());
			setHours(tueHours,austPostEntity.getHours().getTuesday());
			setHours(wedHours,austPostEntity.getHours().getWednesday());
			setHours(thurHours,austPostEntity.getHours().getThursday());
			setHours(friHours,austPostEntity.getHours().getFriday());
			setHours(satHours,austPostEntity.getHours().getSaturday());
			setHours(sunHours,austPostEntity.getHours().getSunday());
		}
						
		// Analytics tagging
		AdobeAnalyticsTracker.trackPage("native_app:public:bank_post_profile", null);
	}
	
	/**
	 * A null pTime leaves the text view as it was. When the close time is empty, only the open
	 * value is shown, which lets a value such as "Closed" stand alone. For example, "09:00" and
	 * "17:30" give "09:00 AM - 05:30 PM".
	 */
	private void setHours(TextView hour, AusPostModel.Times pTime){
	
		if(pTime != null){
			String openTime = pTime.getOpenTime();
			String closeTime = pTime.getCloseTime();
			
			String open = formatTime(openTime);
			
			if(!TextUtils.isEmpty(closeTime))
			{
				String close = formatTime(closeTime);
				hour.setText(open + " - " + close);
			}
			else
				hour.setText(open);
				
		}
	}
	
	/**
	 * Expects text of the form H:mm. It keeps the minute part after the first colon and drops
	 * anything after a second colon, so "14:05:00" becomes "02:05 PM". A null, empty or "Closed"
	 * value is returned unchanged.
	 */
	private static String formatTime(String time)
	{
		String formattedTime = time;
		if(time != null && time.length() > 0 && !time.equals("Closed"))
		{
			String[] splitTime = time.split(":");
			String hour = splitTime[0];

			if(hour != null && hour.length() > 0)
			{
				int t_hour = Integer.parseInt(hour);
				
				String merdian = " AM";
				String prefix = "";
				// Hours 13 to 23 drop by 12 and become PM, for example 14 becomes "02". Exactly 12
				// stays 12 PM. Hours 0 to 9 get a leading zero, so "00:45" gives "00:45 AM".
				if(t_hour > 12)
				{
					t_hour -= 12;
					merdian = " PM";
					if(t_hour <= 9)
						prefix = "0";
				}
				else if(t_hour == 12)
				{
					merdian = " PM";
				}
				else if(t_hour <= 9)
				{
					prefix = "0";
				}
				
				formattedTime = prefix + t_hour + ":" + splitTime[1] + merdian;
			}
			else
				formattedTime = "00"+ ":" + splitTime[1] + " AM";
		}
		
		return formattedTime;
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // enable back button navigation
        switch (item.getItemId()) {
            // Runs the back navigation first and then still hands the item to the superclass.
            case android.R.id.home: {
                onBackPressed();
                return super.onOptionsItemSelected(item);
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }
	
}
