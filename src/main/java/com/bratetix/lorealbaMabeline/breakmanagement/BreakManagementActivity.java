/*
 * Lets a user start and end a break, store it in the local database and queue the finished record
 * for upload. Startup reads the counter, user and date from preferences, shows the login time and
 * fills the break-type spinner. It then loads the recorded breaks for that counter, date and user.
 * A row with an empty end time counts as the open break: it restores startTym and
 * masterBreakObject and locks the spinner and start button. Starting inserts a row with an empty
 * end time; ending fills end time, duration and a UUID, updates the row, hands it to Downloader
 * and closes the screen.
 */
package com.bratetix.lorealbaMabeline.breakmanagement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.download.Downloader;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MasterBreak;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as both the click listener for the two buttons and the selection listener for the
 * spinner, so every user action passes through onClick or onItemSelected.
 */
public class BreakManagementActivity extends AppCompatActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {
	Button promotion_btn_first;
	Button promotion_btn_second;
	RecyclerView recycl_break_managemnt;
	TextView txt_login_Tym;
	TextView txt_start_Tym;

	/**
	 * Break types from the master table, in spinner order; spinner position p maps to index p-1
	 * because position 0 is the placeholder.
	 */
	ArrayList<MasterBreak> breakmanageList = new ArrayList<>();

	/**
	 * Breaks already stored for this counter, date and user; calcalate_list_data reloads it, and
	 * the lunch and tea checks read it.
	 */
	ArrayList<MasterBreak> insertedBreakList = new ArrayList<MasterBreak>();

	Lorealba_Database db;

	/**
	 * The break being worked on: either the open row found on load or the record built on start;
	 * the end button mutates and sends this object.
	 */
	MasterBreak masterBreakObject = new MasterBreak();

	String loginTym="";

	/**
	 * An empty breakType means no valid type is selected; a non-empty startTym means a break is
	 * running, which blocks a second start.
	 */
	String breakType = "";
	String startTym = "";
	String endTym = "";

	String CounterId;
	String username;
	String visit_date;

	AlertDialog.Builder alert;
	ArrayAdapter<CharSequence> break_managemntAdapter;

	Context context;

	Spinner spin_break_Type;
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_break_management);

		context = this;
		db = new Lorealba_Database(context);
		db.open();

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (!CommonFunctions.isTablet(context)) {
			toolbar.setTitleTextAppearance(context, R.style.changestext_sizefor_mobile);
		}
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		iduserinterface();
		this.setTitle("Break Management -" + username);

		if (CommonFunctions.checkNetIsAvailable(context)) {
			CommonFunctions.GetServerTym(context,username,db);
		}

	}
	private SharedPreferences.Editor editor = null;

	/**
	 * Must run before the title is set, because the title reads username; the spinner is filled
	 * before the list so the open break's type can be matched to a spinner position.
	 */
	private void iduserinterface() {
		preferences =PrefHelper.getPrefs(context);
		editor =preferences.edit();
		CounterId = preferences.getString("COUNTER_ID", "");
		username = preferences.getString("USERNAME", "");
		visit_date = preferences.getString("DATE", "");

		txt_login_Tym = findViewById(R.id.txt_login_Tym);
		txt_start_Tym = findViewById(R.id.txt_start_Tym);

		spin_break_Type = (Spinner) findViewById(R.id.spin_break_Type);

		promotion_btn_first = (Button) findViewById(R.id.posm_btn_first);
		promotion_btn_second = (Button) findViewById(R.id.posm_btn_second);

		recycl_break_managemnt = findViewById(R.id.recycl_break_managemnt);

		promotion_btn_first.setOnClickListener(this);
		promotion_btn_second.setOnClickListener(this);

		db.open();
		// Login time is looked up by visit date and username, then reformatted for display.
		loginTym = CommonFunctions.setTimeFormat(db.get_baLoginTym(visit_date, username).getUserLoginTym());
		txt_login_Tym.setText("Login Time - " + loginTym);

		calculate_spin();
		db.open();
		calcalate_list_data(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		db.open();
	}

	/**
	 * Takes the first stored row with an empty end time as the open break and shows its start time
	 * and the started-state button colours; flag true also selects and locks its type. Example:
	 * rows Tea (ended) and Lunch (open) make Lunch the current break, and the spinner moves to
	 * Lunch's index + 1.
	 */
	private void calcalate_list_data(boolean flag) {
		db.open();
		insertedBreakList = db.getBreakManagementList(CounterId,visit_date,username,null);

		if(insertedBreakList.size()>0){

			for (int i = 0; i < insertedBreakList.size(); i++) {
				// A row with an end time is a finished break and is only listed.
				if(!insertedBreakList.get(i).getEndTym().equals("")){
					continue;
				}else{
					masterBreakObject = insertedBreakList.get(i);
					
					startTym = masterBreakObject.getStartTym();
					
					txt_start_Tym.setText("Start Time - " + startTym);

					flag_update = true;
					
					promotion_btn_first.setBackgroundColor(getResources().getColor(R.color.green));
					promotion_btn_first.setTextColor(getResources().getColor(R.color.white));
					promotion_btn_second.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_btn_color_primary));
					promotion_btn_second.setTextColor(getResources().getColor(R.color.grayfor_login));
					
					break;
				}
			}
			// The adapter is rebuilt from the whole list on each call, so finished breaks are
			// shown as well as the open one.
			recycl_break_managemnt.setAdapter(new ValueAdapter(context,insertedBreakList));
			recycl_break_managemnt.setLayoutManager(new LinearLayoutManager(context));

			if(flag_update && flag){
				
				for(int i=0;i<breakmanageList.size();i++){
					if(breakmanageList.get(i).getBreakType().equalsIgnoreCase(masterBreakObject.getBreakType())){
						spin_break_Type.setSelection(i+1);
						spin_break_Type.setEnabled(false);
						promotion_btn_first.setEnabled(false);
						break;
					}
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				// clicked_flag is set once a type is picked and cleared after a break starts;
				// while set, leaving asks for confirmation.
				if (clicked_flag) {
					new AlertDialog.Builder(context)
							.setMessage("Unsaved data will be lost - Do you want to continue?")
							.setCancelable(false)
							.setPositiveButton(
									"Ok",
									(dialog, which) -> {
										overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
										finish();
									})
							.setNegativeButton("Cancel",
									(dialog, which) -> dialog.cancel()).create().show();
				} else {
					overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
					finish();
				}
		}

		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {
		if (clicked_flag) {
			new AlertDialog.Builder(context)
					.setMessage("Unsaved data will be lost - Do you want to continue?")
					.setCancelable(false)
					.setPositiveButton(
							"Ok",
							(dialog, which) -> {
								overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
								finish();
							})
					.setNegativeButton("Cancel",
							(dialog, which) -> dialog.cancel()).create().show();
		} else {
			overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
			finish();
		}

	}
	boolean clicked_flag = false;
	boolean flag_update = false;
	/**
	 * Kept as a string and parsed with Integer.valueOf when the record is built; "0" means no type
	 * is selected.
	 */
	String breakId = "0";

	@Override
	public void onClick(View v) {
		
		if(v.getId() == R.id.posm_btn_first) {
			
			// With an ArrayAdapter the item id equals the position, so 0 is the placeholder entry.
			if(spin_break_Type.getSelectedItemId()==0){
				AlertandMessages.showToastMsg(context, "Please Select Break Type");
			}else{
				
				// startTym is filled either when an open break is restored or when one is just
				// started.
				if(!startTym.isEmpty()){
					AlertandMessages.showToastMsg(context, "Already Take a Break");
				}else{
					
					alert = new AlertDialog.Builder(context)
							.setTitle(R.string.parinaam)
							.setMessage("Are you sure you want to Take a Break ?")
							.setCancelable(false)
							.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
								public void onClick(final DialogInterface dialog, int which) {
									
									startTym = getTime();
									
									txt_start_Tym.setText("Start Time - " + startTym);
									
									promotion_btn_first.setBackgroundColor(getResources().getColor(R.color.green));
									promotion_btn_first.setTextColor(getResources().getColor(R.color.white));
									promotion_btn_second.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_btn_color_primary));
									promotion_btn_second.setTextColor(getResources().getColor(R.color.grayfor_login));
									
									// The end time is left empty so the inserted row is recognised
									// as the open break when the list is reloaded.
									masterBreakObject = new MasterBreak();
									masterBreakObject.setLoginTym(loginTym);
									masterBreakObject.setBreakType(breakType);
									masterBreakObject.setBreakId(Integer.valueOf(breakId));
									masterBreakObject.setStartTym(startTym);
									masterBreakObject.setEndTym("");
									masterBreakObject.setTotalDuration("");
									
									db.open();
									db.insertBreakManagement(username,visit_date,CounterId,masterBreakObject);
									// Clearing the flag means leaving after a started break no
									// longer prompts.
									clicked_flag = false;
									
									// Reloading with flag true finds the new open row and locks
									// the spinner and start button.
									calcalate_list_data(true);

								}
							})
							.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
					alert.show();
				}

			}
		}else if(v.getId() == R.id.posm_btn_second){


			// An empty start time on the current record means there is nothing to end.
			if (masterBreakObject!=null && masterBreakObject.getStartTym().equals("")){
				AlertandMessages.showToastMsg(context, "No Break.");
			}else{

				alert = new AlertDialog.Builder(context).setTitle(R.string.parinaam).setMessage("Are you sure you want to End The Break ?").setCancelable(false).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog, int which) {
						endTym = getTime();

						promotion_btn_first.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_btn_color_primary));
						promotion_btn_first.setTextColor(getResources().getColor(R.color.grayfor_login));
						promotion_btn_second.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_btn_color_primary));
						promotion_btn_second.setTextColor(getResources().getColor(R.color.grayfor_login));

						db.open();
						masterBreakObject.setEndTym(endTym);
						// Duration is computed from the startTym and endTym fields, so endTym must
						// be set before this call.
						masterBreakObject.setTotalDuration(calculateTotalDuration()+"");

						// A fresh UUID is attached as the transaction id before the row is updated
						// and queued.
						masterBreakObject.setTransId(CommonFunctions.getUUID(context));

						db.open();
						db.update_break_management(CounterId,visit_date,username,masterBreakObject);

						// The finished record goes to Downloader as an intent extra through
						// enqueueWork; the activity then finishes without waiting for the upload.
						Intent i = new Intent(BreakManagementActivity.this, Downloader.class);
						i.putExtra("Break_Management", masterBreakObject);
						Downloader.enqueueWork(BreakManagementActivity.this, i);

						AlertandMessages.showToastMsg(context, "Break End Successfully.");
						overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
						finish();
					}
				}).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
				alert.show();
			}
		}
	}

	/**
	 * Puts the placeholder first and then each master type in list order, which gives the position
	 * = index + 1 mapping used elsewhere.
	 */
	private void calculate_spin() {
		
		db.open();
		breakmanageList = db.getmasterBreak();
		
		 break_managemntAdapter = new ArrayAdapter<CharSequence>(context,R.layout.spinner_custom_item);
		break_managemntAdapter.add("- Select Break Type -");
		
	
		for (int i = 0; i < breakmanageList.size(); i++) {
			break_managemntAdapter.add(breakmanageList.get(i).getBreakType());
		}
		spin_break_Type.setAdapter(break_managemntAdapter);
		break_managemntAdapter.setDropDownViewResource(R.layout.spinner_custom_item);
		spin_break_Type.setOnItemSelectedListener(this);
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id)
	{
		// Position 0 clears the choice; otherwise the type and id come from breakmanageList at
		// position - 1, and lunch or tea are checked against the breaks already completed.
		if (position != 0){
			
			clicked_flag = true;
			breakType = breakmanageList.get(position-1).getBreakType();
			breakId = breakmanageList.get(position-1).getBreakId().toString();
			
			if(breakType.equalsIgnoreCase("Lunch Break")){
				if(!validatefor_lunch()){
					AlertandMessages.showToastMsg(context, "Only One Time Lunch Break Allowed");
					// When a limit is hit, the spinner goes back to the placeholder and the stored
					// type and id are cleared so the start button rejects the attempt.
					spin_break_Type.setSelection(0);
					breakType = "";breakId = "0";
				}
			}else if(breakType.equalsIgnoreCase("Tea Break")){
				// Only ended rows count. Example: two finished tea breaks give 2 and the choice is
				// refused; one finished and one open give 1 and it is allowed.
				if(validatefor_tea()==2){
					AlertandMessages.showToastMsg(context, "Only Two Time Tea Break Allowed");
					spin_break_Type.setSelection(0);
					breakType = "";breakId = "0";
				}
			}
			
		} else{
			breakType = "";breakId = "0";
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Binds each stored break to a row showing its type, start, end and duration strings exactly
	 * as stored.
	 */
	public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.MyViewHolder> {

		LayoutInflater inflator;
		List<MasterBreak> data;

		public ValueAdapter(Context context, List<MasterBreak> data) {
			inflator = LayoutInflater.from(context);
			this.data = data;
		}

		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			View v = inflator.inflate(R.layout.break_management_list, viewGroup, false);
			MyViewHolder holder = new MyViewHolder(v);
			return holder;
		}

		@Override
		public void onBindViewHolder(MyViewHolder myholder, int i) {
			MasterBreak brackList = data.get(i);

			myholder.txt_breakType.setText(brackList.getBreakType());
			myholder.txt_breakType.setId(i);

			myholder.startTym.setText(brackList.getStartTym());
			myholder.startTym.setId(i);

			myholder.endTym.setText(brackList.getEndTym());
			myholder.endTym.setId(i);

			myholder.totalDuration.setText(brackList.getTotalDuration());
			myholder.totalDuration.setId(i);

		}

		@Override
		public int getItemCount() {
			return data.size();
		}
		class MyViewHolder extends RecyclerView.ViewHolder {

			TextView txt_breakType;
			TextView startTym;
			TextView endTym;
			TextView totalDuration;

			public MyViewHolder(View convertView) {
				super(convertView);

				txt_breakType =  convertView.findViewById(R.id.txt_breakType);
				startTym = convertView.findViewById(R.id.startTym);
				endTym =  convertView.findViewById(R.id.endTym);
				totalDuration = convertView.findViewById(R.id.totalDuration);

			}
		}
	}

	/**
	 * Returns the current time as a 12-hour clock string with no date, e.g. "02:05 PM", the same
	 * pattern calculateTotalDuration parses.
	 */
	private String getTime() {
		final Calendar c = Calendar.getInstance();
		SimpleDateFormat mdformat = new SimpleDateFormat("hh:mm a");
		return mdformat.format(c.getTime());
	}

	// Returns "hours:minutes" between start and end time, "0:0" when a time cannot be parsed
	private String calculateTotalDuration() {
		String duration = "0:0";

		SimpleDateFormat format = new SimpleDateFormat("hh:mm a");
		int mins = 0;

		// Both strings parse to times on the same base day, so the difference is only the clock
		// gap. Example: "01:15 PM" to "02:05 PM" is 50 minutes, giving days 0, hours 0, mins 50
		// and the result "0:50", with minutes not zero-padded.
		try {
			Date date1 = format.parse(startTym);
			Date date2 = format.parse(endTym);
			long difference = date2.getTime() - date1.getTime();

			int days = (int) (difference / (1000 * 60 * 60 * 24));
			int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
			mins = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);
			hours = (hours < 0) ? -hours : hours;
			Log.i("======= Hours"," :: "+hours);
			duration = hours+":"+mins;
		} catch (ParseException e) {
			// On a parse failure the default "0:0" is returned.
			e.fillInStackTrace();
		}

		return duration;
	}
	
	/**
	 * Returns false once any finished row is a lunch break (case-insensitive); an open lunch row
	 * does not block.
	 */
	private boolean validatefor_lunch() {
		
		if(insertedBreakList.size()>0){
			for (int i = 0; i < insertedBreakList.size(); i++){
				if(!insertedBreakList.get(i).getEndTym().equals("")){
					if (insertedBreakList.get(i).getBreakType().equalsIgnoreCase("Lunch Break")) {
						return false;
					}
				}
			}
		}
		return true;
	}
	
	/**
	 * Counts finished tea-break rows, case-insensitive; onItemSelected refuses a new tea break
	 * when this reaches 2.
	 */
	private int validatefor_tea() {
		int flag = 0;
		
		if(insertedBreakList.size()>0){
			for (int i = 0; i < insertedBreakList.size(); i++){
				if(!insertedBreakList.get(i).getEndTym().equals("")){
					if (insertedBreakList.get(i).getBreakType().equalsIgnoreCase("Tea Break")) {
						flag++;
					}
				}
			}
		}
		return flag;
	}
}
