/*
 * Lists the ME quizzes stored in the local database and marks each one already done for the
 * current user, visit date and counter. A quiz counts as done if a local record exists for that
 * combination or its upload status says so. The adapter uses the activity's database, username,
 * date and counter_id. The same two checks decide both the tick icon and whether a tap opens
 * MEQuizActivity or only shows a toast.
 */
package com.bratetix.lorealbaMabeline.dailyactivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.lorealbaMabeline.Database.Lorealba_Database;
import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.AlertandMessages;
import com.bratetix.lorealbaMabeline.constant.CommonFunctions;
import com.bratetix.lorealbaMabeline.delegates.PrefHelper;
import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;
import com.bratetix.lorealbaMabeline.makeupexpert.MEQuizActivity;

import java.util.ArrayList;
import java.util.List;

public class MeQuizListActivity extends AppCompatActivity {

	Context _context;
	Toolbar toolbar;
	MEQuizListAdapter adapter;
	RecyclerView me_quiz_list;
	Lorealba_Database db;
	String date;
	String username;

	private SharedPreferences preferences;
	List<Integer> checkHeaderArray = new ArrayList<>();
	boolean checkflag = true;
	String counter_id = "";
	ArrayList<MEMEAuditQuestion> listDataHeader = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_quiz_list);

		_context = this;

		preferences = PrefHelper.getPrefs(this);
		// DATE and USERNAME default to null, so a missing username appears as the text "null" in
		// the title below.
		date = preferences.getString("DATE", null);
		username = preferences.getString("USERNAME", null);
		counter_id = preferences.getString("COUNTER_ID", "");

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (!CommonFunctions.isTablet(_context))
			toolbar.setTitleTextAppearance(_context,
					R.style.changestext_sizefor_mobile);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setTitle("ME Quiz List - " + username);

		me_quiz_list = (RecyclerView) findViewById(R.id.me_quiz_list);
		db = new Lorealba_Database(_context);
		db.open();

		listDataHeader = db.getMeQuiz();
		// With no quizzes no adapter is attached, and the list simply stays empty.
		if (listDataHeader.size() > 0) {
			me_quiz_list.setAdapter(new MEQuizListAdapter(_context, listDataHeader));
			me_quiz_list.setLayoutManager(new LinearLayoutManager(_context));
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			overridePendingTransition(R.anim.activity_back_in,
					R.anim.activity_back_out);
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Finishes explicitly after the default handling and applies the back animations, matching
		// the up arrow path.
		super.onBackPressed();

		overridePendingTransition(R.anim.activity_back_in,
				R.anim.activity_back_out);
		finish();

	}

	private class MEQuizListAdapter extends RecyclerView.Adapter<MEQuizListAdapter.ViewHolder> {
		Context context;

		ArrayList<MEMEAuditQuestion> listDataHeader;

		public MEQuizListAdapter(Context context,
								 ArrayList<MEMEAuditQuestion> listDataHeader) {
			this.context = context;

			this.listDataHeader = listDataHeader;
		}

		@Override
		public MEQuizListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_ba_survey_list_view, parent, false);
			return new ViewHolder(view);

		}

		@Override
		public void onBindViewHolder(MEQuizListAdapter.ViewHolder holder,
									 int position) {

			final MEMEAuditQuestion object = listDataHeader.get(position);

			// The name is trimmed and followed by the quiz id, for example "Brand Basics ID - 12".
			holder.quiz_name.setText(object.getQuizName().trim() + " ID - "
					+ object.getQuizId().toString());
			holder.quiz_name.setId(position);

			db.open();
			// The local record for this user, date, counter and quiz is checked first. Only if
			// there is none is the upload status consulted, and either one being positive shows
			// the tick.
			if (db.getme_quiz(username, date, counter_id, object.getQuizId().toString()).size() > 0) {
				holder.complete_icon.setVisibility(View.VISIBLE);
				holder.complete_icon.setId(position);
				db.open();
			} else {
				if (db.getMeQuizUploadStatus(object.getQuizId().toString(), username, counter_id)) {
					holder.complete_icon.setVisibility(View.VISIBLE);
					holder.complete_icon.setId(position);
				} else {
					holder.complete_icon.setVisibility(View.GONE);
					holder.complete_icon.setId(position);
				}
			}

			holder.cardView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					db.open();
					// Repeats the completion checks at tap time, so a done quiz only shows a toast
					// and is never reopened.
					if (db.getme_quiz(username, date, counter_id, object.getQuizId().toString()).size() > 0) {
						AlertandMessages.showToastMsg(context, "ME Quiz Already Done");
						db.open();
					} else {
						if (db.getMeQuizUploadStatus(object.getQuizId().toString(), username, counter_id)) {
							AlertandMessages.showToastMsg(context, "ME Quiz Already Done");
						} else {
							// The quiz is passed under "OBJECT". finish() removes this list from
							// the back stack, so leaving the quiz does not return here.
							startActivity(new Intent(context, MEQuizActivity.class).putExtra("OBJECT", object));
							overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
							finish();
						}
					}
				}
			});

		}

		@Override
		public int getItemCount() {
			return listDataHeader.size();
		}

		public class ViewHolder extends RecyclerView.ViewHolder {

			TextView quiz_name;
			CardView cardView;
			ImageView complete_icon;

			public ViewHolder(View view) {
				super(view);

				quiz_name = (TextView) view.findViewById(R.id.survey_name);
				cardView = (CardView) view.findViewById(R.id.survey_view);
				complete_icon = (ImageView) view.findViewById(R.id.complete_img);

			}
		}
	}

}
