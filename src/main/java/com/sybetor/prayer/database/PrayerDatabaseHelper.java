/*
 * Stores a fixed catalogue of prayers, grouped into categories, in a local SQLite file and answers
 * the lookups built on it. These return titles and ids by category id or name, the category of a
 * prayer, the stored file name of a prayer, and a per-row favourite flag. onCreate builds both
 * tables and seeds every row, and onUpgrade drops both tables and reruns onCreate, so any version
 * change replaces all rows, favourite flags included. The methods share no state beyond the
 * database that SQLiteOpenHelper opens on first use. Several of them chain: getPrayerFileName and
 * isFavoriteInCategory first call findCategoryIdForPrayer, and the by-name lookups resolve a
 * category id and then delegate to the by-id lookups.
 */
package com.sybetor.prayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Database Helper
 *
 */
public class PrayerDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * File name handed to SQLiteOpenHelper, which keeps the database in the app's private database
	 * directory and creates it on first open.
	 */
	private static final String DATABASE_NAME = "prayer.db";

	/**
	 * Raising this number makes the framework call onUpgrade on the next open, which here wipes
	 * and reseeds both tables and resets every fav to 0.
	 */
	private static final int DATABASE_VERSION = 4;

	/**
	 * Constructor
	 * 
	 * @param context App Context
	 */
	public PrayerDatabaseHelper(Context context) {

		// A null factory means default cursors are used. Nothing is opened here; the file is
		// created or upgraded on the first getReadableDatabase or getWritableDatabase call.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Creates SQLite database
	 * 
	 * @param database SQLite Database
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {

		// categoryId is an integer primary key, so the seed rows below must use distinct ids or
		// execSQL throws and creation fails.
		String CREATE_CATEGORIES_TABLE = "create table categories ("
				+ "categoryId integer primary key, " + "categoryName text)";

		// prayers refers to a category only by value in categoryId, with no foreign key. The
		// prayer column holds a file name rather than text, and fav holds the flag written by
		// setFavorite.
		String CREATE_PRAYERS_TABLE = "create table prayers (" + "prayerId integer primary key, "
				+ "categoryId integer," + "prayerTitle text," + "prayer text," + "fav integer)";

		// Both tables must exist before any of the seed inserts run.
		database.execSQL(CREATE_CATEGORIES_TABLE);
		database.execSQL(CREATE_PRAYERS_TABLE);

		// set categories
		database.execSQL("INSERT INTO categories (categoryId, categoryName) VALUES (5, 'J')");
		// Categories carry explicit ids, so their insert order does not matter. Each of the ids 1
		// to 5 is used by at least one prayer row below.
		database.execSQL("INSERT INTO categories (categoryId, categoryName) VALUES (2, 'N')");
		database.execSQL("INSERT INTO categories (categoryId, categoryName) VALUES (3, 'P')");
		database.execSQL("INSERT INTO categories (categoryId, categoryName) VALUES (4, 'M')");
		database.execSQL("INSERT INTO categories (categoryId, categoryName) VALUES (1, 'K')");

		// set prayers
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (1,2, 'അനുദിന ടീം പ്രെയർ','Anudhina Team Preayer.pdf', 0)");
		// Prayer ids are sparse (1, 5, 8, 9 and so on), and every lookup uses them directly, so a
		// new row needs an id not used by any other. Every row starts with fav 0.
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (5, 3, ' കരുണയ്ക്കു വേണ്ടിയുള്ള പ്രാർത്ഥന', 'Karunaykk vendiyulla prayer.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (8, 3, ' AFCM നു വേണ്ടിയുള്ള അമലോത്ഭവ മാതാവിനോടുള്ള പ്രാർത്ഥന ','amalothbhava mathaavivodulla prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (9, 5, ' AFCM നു വേണ്ടിയുള്ള സമാധാനകൊന്ത ','samadhna kondha.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (10, 3, ' പരിശുദ്ധാത്മാവിനോടുള്ള പ്രാർത്ഥന ','parishudamavinodulla prarthana.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (14, 3, ' പ്രഭാതപ്രാർത്ഥന ','mp.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (15, 3, ' വി. ഫ്രാൻസിസ് അസ്സീസിയുടെ സമാധാന പ്രാർത്ഥന','samadhana prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (16, 3, ' തിരുഹൃദയ പ്രതിഷ്ഠ','thiruhridaya prathishta.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (17, 5, ' തിരുരക്തത്തിന്റെ ജപമാല','thirurakthathinte japamala.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (18, 5, ' പരിശുദ്ധ മാതാവിന്റെ രക്തകണ്ണുനീർ ജപമാല','Raktha kanuneer japamala.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (23, 5, ' സകല വിശുദ്ധരുടെ ലുത്തിനിയ', 'all saints litany.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (30, 4, ' ബഹു. ജോൺ ഡോ അച്ചനുവേണ്ടിയുള്ള മദ്ധ്യസ്ഥ പ്രാർത്ഥന ', 'fr. john doe.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (31, 4, ' ബഹു. റിച്ചാർഡ് റോ അച്ചനുവേണ്ടിയുള്ള മദ്ധ്യസ്ഥ പ്രാർത്ഥന ', 'fr. richard roe prayer.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (32, 4, ' ബഹു. മാർക്ക് സാമ്പിൾ അച്ചനുവേണ്ടിയുള്ള മദ്ധ്യസ്ഥ പ്രാർത്ഥന', 'Mark Sample Prayer.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (33, 4, ' അഭിഷേകാഗ്നി സിസ്റ്റേഴ്സിനു വേണ്ടിയുള്ള മദ്ധ്യസ്ഥ പ്രാർത്ഥന', 'Abhishekagni Sisters Prayer.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (34, 4, ' ദൈവവിളിക്കായുള്ള പ്രാർത്ഥന ', 'daiva vilikkayulla prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (35, 3, ' ബഹിഷ്കരണ പ്രാർത്ഥന വിശുദ്ധ കുർബാനയ്ക്ക് ശേഷം ഉപയോഗിക്കേണ്ട പ്രാർത്ഥന ', 'bahishkarana prarthana.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (36, 3, ' സാത്താനെയും ദുഷ്ടാരൂപികളെയും ബഹിഷ്കരിക്കാനുള്ള പ്രാർത്ഥന', 'sathaneyum dhutaroopi prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (37, 3, ' മുഖ്യ ദൈവദൂതനായ വി. മിഖായേലിനോട് സഹായ അപേക്ഷ', 'midayelinode apaksha.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (39, 3, 'ക്ഷുദ്രവിധികൾക്കെതിരായുള്ള പ്രാർത്ഥന ', 'kshudra vidyakelkathirayi prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (40, 3, ' സകല തിന്മകൾക്കെതിരായുള്ള പ്രാർത്ഥന ', 'sakal thinmakalmethrayullla prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (41, 3, ' വിമോചന പ്രാർത്ഥന ', 'vimochana prarthna.pdf', 0)");
		// This title is written with Java Unicode escapes. The compiler resolves them, so the
		// stored text is the same as if the characters had been typed literally.
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (42, 3, ' \u0d06\u0d28\u0d4d\u0d24\u0d30\u0d3f\u0d15 \u0d38\u0d57\u0d16\u0d4d\u0d2f\u0d24\u0d4d\u0d24\u0d3f\u0d28\u0d41 \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d3f\u0d2f\u0d41\u0d33\u0d4d\u0d33 \u0d2a\u0d4d\u0d30\u0d3e\u0d7c\u0d24\u0d4d\u0d25\u0d28 ', 'aadhreeka soukhythine vendi prarthna.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (43, 3, '  കുടുംബപ്രതിഷ്ഠ ജപം', 'kudumba prathishta japam.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (44, 3, ' കുടുംബവിശുദ്ധീകരണത്തിന് പ്രാർത്ഥന', 'kudumba vishudeekarnathine.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (45, 3, 'ക്ഷമയുടെ പ്രാർത്ഥന ', 'Kshamyude prayer.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (49, 4, ' AFCM നു വേണ്ടി പരിശുദ്ധാത്മാവിനോടുള്ള മദ്ധ്യസ്ഥ യാചന ', 'parishudamavinodulla madystha yachana.pdf', 0)");
		// Titles keep their leading and trailing spaces as stored, and the title queries return
		// them unchanged.
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (50, 1, ' കുരിശിൻ്റെ  വഴി  (പഴയത്) ', 'Kurishinte Vazhi old.pdf', 0)");
		database.execSQL("INSERT INTO prayers (prayerId, categoryId, prayerTitle, prayer, fav) VALUES (51, 1, ' കുരിശിൻ്റെ  വഴി (പുതിയത്) ', 'Kurishinte Vazhi new.pdf', 0)");
	}

	/**
	 * Upgrade database
	 * 
	 * @param database    SQLite Database
	 * @param oldVersion  Previous Database Version
	 * @param newVersion  Current Database Version
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// The drop ignores oldVersion and newVersion, so no row, and no favourite flag, survives
		// an upgrade.
		database.execSQL("DROP TABLE IF EXISTS categories");
		database.execSQL("DROP TABLE IF EXISTS prayers");

		// Reruns creation on the same database to rebuild the schema and reseed every row.
		this.onCreate(database);
	}

	/* To get categoryId where prayerId = ? */
	public String getPrayerCategoryId(String prayerId) {
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = null;
			// String.format receives no arguments and no format specifiers, so it returns the text
			// as is. The ? is bound below.
			selectQuery = String.format("SELECT categoryId FROM prayers WHERE prayerId" + "=?");
			Log.e("dbhelper", "query=" + selectQuery);
			// prayerId is bound as text. Because the column has integer affinity, SQLite converts
			// "5" to 5 before comparing, so numeric strings match.
			Cursor cursor = db.rawQuery(selectQuery, new String[] { prayerId });
			if (cursor.getCount() <= 0) {
				cursor.close();
			}
			// prayerId is the primary key, so at most one row comes back and only the first is
			// read.
			cursor.moveToFirst();
        // Returns the category as a string, e.g. "3" for prayer id "5".
        String categoryId = cursor.getString(cursor.getColumnIndex("categoryId"));
        Log.e("db", "string=" + categoryId);
        cursor.close();
        return categoryId;
    }

	/* To get titles of all favorite rows in the prayer table */
	public ArrayList getFavoritePrayerTitles() {

		ArrayList titles = new ArrayList<>();

		SQLiteDatabase db = this.getReadableDatabase();
		// fav is compared with the text '1'. Integer affinity turns it into 1, so rows set to 1
		// through setFavorite match and rows with 0 do not.
		String selectQuery = String
				.format("SELECT prayerTitle FROM prayers WHERE fav" + " = '" + String.valueOf(1) + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("prayerTitle");
		// There is no ORDER BY, so the list follows whatever order SQLite returns rows in.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			titles.add(cursor.getString(index));
			cursor.moveToNext();
		}
		Log.e("dbhelper", "list=" + titles);
		cursor.close();

		return titles;
	}

	/* To get prayertitles of all rows where categoryId = ? */
	public ArrayList getPrayerTitlesByCategory(Integer categoryId) {

		ArrayList titles = new ArrayList<>();

		SQLiteDatabase db = this.getReadableDatabase();
		// The id is embedded as quoted text and matched through integer affinity; for example, 3
		// yields all prayers seeded with categoryId 3.
		String selectQuery = String.format("SELECT prayerTitle FROM prayers WHERE categoryId = '" + categoryId + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("prayerTitle");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			titles.add(cursor.getString(index));
			cursor.moveToNext();
		}
		Log.e("dbhelper", "list=" + titles);
		cursor.close();

		return titles;
	}

	/* To set the 'fav' field corresponding to prayerId */
	public boolean setFavorite(Integer fav, Integer prayerid) {

		// Opens the database writable, because the other methods only read.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues data = new ContentValues();
		// The value is stored as given. The favourite queries match only 1, so any other value
		// reads as not favourite.
		data.put("fav", fav);
		Log.e("dbhelper", "prayerid=" + prayerid);
		// Only the row whose prayerId equals the bound id changes. An id that matches nothing
		// changes no row.
		db.update("prayers", data, "prayerId = ?", new String[] { String.valueOf(prayerid) });

		// Always true. The row count returned by update is not examined.
		return true;
	}

	/* To get categoryName where categoryId = ? */
	public String getCategoryName(String categoryId) {
		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = null;
		// Returns the name for one category id; categoryId is the primary key, so at most one row
		// matches.
		selectQuery = String.format("SELECT categoryName FROM categories WHERE categoryId" + "=?");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, new String[] { categoryId });
		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		cursor.moveToFirst();
		String categoryName = cursor.getString(cursor.getColumnIndex("categoryName"));
		Log.e("db", "string=" + categoryId);
		cursor.close();
		return categoryName;
	}

	/* To get prayerIds of all favorite rows in the prayer table */
	public ArrayList getFavoritePrayerIds() {

		ArrayList ids = new ArrayList<>();

		SQLiteDatabase db = this.getReadableDatabase();
		// Uses the same filter as getFavoritePrayerTitles, and neither query has an ORDER BY.
		String selectQuery = String.format("SELECT prayerId FROM prayers WHERE fav" + " = '" + String.valueOf(1) + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("prayerId");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Ids are added as String here, whereas getPrayerIdsByCategory adds Integer. An
			// element from one list never equals the matching element from the other.
			ids.add(cursor.getString(index));
			cursor.moveToNext();
		}
		Log.e("dbhelper", "list=" + ids);
		cursor.close();

		return ids;
	}

	/* To get prayerIds of all rows where categoryId = ? */
	public ArrayList getPrayerIdsByCategory(Integer categoryId) {

		ArrayList ids = new ArrayList<>();

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = String.format("SELECT prayerId FROM prayers WHERE categoryId = '" + categoryId + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("prayerId");
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Parses each id into an Integer, e.g. "23" becomes 23 for category 5.
			ids.add(Integer.valueOf(cursor.getString(index)));
			cursor.moveToNext();
		}
		Log.e("dbhelper", "list=" + ids);
		cursor.close();

		return ids;
	}

	// to get the prayer titles of a category using categoryName
	public ArrayList getPrayerTitlesByCategoryName(String categoryname) {

		ArrayList titles = new ArrayList<>();

		SQLiteDatabase db = this.getReadableDatabase();
		// First step of a two-step lookup: an exact name match yields the category id, which is
		// then passed to getPrayerTitlesByCategory.
		String selectQuery = String.format("SELECT categoryId FROM categories WHERE categoryName" + "=?");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, new String[] { categoryname });

		if (cursor.getCount() <= 0) {
			cursor.close();
			return titles;
		}
		cursor.moveToFirst();
		// categoryName has no unique constraint, so only the first matching row's id is used.
		Integer categoryId = Integer.valueOf(cursor.getString(cursor.getColumnIndex("categoryId")));
		Log.e("db", "string=" + categoryId);
		// The second query opens its own cursor, and this one is closed only after the delegate
		// returns.
		ArrayList prayerTitles = getPrayerTitlesByCategory(categoryId);
		cursor.close();
		return prayerTitles;
	}

		/* check if the prayer is favorite and in the correct category */
		public boolean isFavoriteInCategory(Integer prayerId) {

			// The category is taken from the prayer's own row, so the extra categoryId condition
			// below always holds for that row. The result therefore matches isFavorite for the
			// same id.
			Integer categoryId = findCategoryIdForPrayer(prayerId);
	
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = String
					.format("SELECT fav FROM prayers WHERE prayerId" + " ='" + prayerId + "'" + " and categoryId"+ "='" + categoryId + "'");
			Log.e("check_fav dbhelper", "query=" + selectQuery);
			Cursor cursor = db.rawQuery(selectQuery, null);
			cursor.moveToFirst();
	
			Log.e("DB", String.valueOf(cursor.getCount()));
			Log.e("DB", String.valueOf(cursor.getColumnIndex("fav")));
			// fav is read as a string and parsed. The value 1 gives true, and anything else, such
			// as the seeded 0, gives false.
			Integer fav = Integer.valueOf(cursor.getString(cursor.getColumnIndex("fav")));
			Log.e("db", "string=" + fav);
			cursor.close();
	
			if (fav.equals(1)) {
				return true;
			} else {
				return false;
			}
		}
	
	
		// get all prayerIds of a particular category using categoryName
		public ArrayList getPrayerIdsByCategoryName(String categoryName) {
	
			ArrayList ids = new ArrayList<>();
			
			SQLiteDatabase db = this.getReadableDatabase();
			String selectQuery = String.format("SELECT categoryId FROM categories WHERE categoryName" + "=?");
			Log.e("dbhelper", "query=" + selectQuery);
			Cursor cursor = db.rawQuery(selectQuery, new String[] { categoryName });
	
			if (cursor.getCount() <= 0) {
				cursor.close();
				return ids;
			}
			cursor.moveToFirst();
			Integer categoryId = Integer.valueOf(cursor.getString(cursor.getColumnIndex("categoryId")));
			Log.e("db", "string=" + categoryId);
			// Delegates to getPrayerIdsByCategory, so the returned list holds Integer ids.
			ArrayList prayerIds = getPrayerIdsByCategory(categoryId);
			cursor.close();
			return prayerIds;
		}
	
		// checks if the prayerid encountered is favorite
		public boolean isFavorite(Integer prayerId) {
	
			SQLiteDatabase db = this.getReadableDatabase();
			// The id is embedded as quoted text and compared through integer affinity, like the
			// other concatenated queries.
			String selectQuery = String.format("SELECT fav FROM prayers WHERE prayerId = '" +
					prayerId + "'");
			Log.e("check_fav dbhelper", "query=" + selectQuery);
			Cursor cursor = db.rawQuery(selectQuery, null);
			cursor.moveToFirst();
	
			Log.e("DB", String.valueOf(cursor.getCount()));
			Log.e("DB", String.valueOf(cursor.getColumnIndex("fav")));
			// Reads the first row only; prayerId is unique, so there is one row for a known id.
			Integer fav = Integer.valueOf(cursor.getString(cursor.getColumnIndex("fav")));
			Log.e("db", "string=" + fav);
			cursor.close();
	
			if (fav.equals(1)) {
				return true;
			} else {
				return false;
			}
		}

	// to find the Category_id for a given prayer_id
	public Integer findCategoryIdForPrayer(Integer prayerId) {

		SQLiteDatabase db = this.getReadableDatabase();
		// Looks up the category of one prayer. For example, prayer 30 was seeded with category 4,
		// so 4 is returned.
		String selectQuery = String.format("SELECT categoryId FROM prayers WHERE prayerId" + " ='" + prayerId + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("categoryId");
		Log.e("dbhelper", "index=" + index);
		cursor.moveToFirst();
		// The stored integer is read as a string and parsed back; getInt would give the same
		// value.
		int categoryId = Integer.valueOf(cursor.getString(index));
		Log.e("db,", "prayer_name=" + categoryId);
		cursor.close();

		return categoryId;
	}

	// to get id of category from category name
	public Integer getCategoryIdByName(String categoryName) {

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = String.format("SELECT categoryId FROM categories WHERE categoryName" + "=?");
		Log.e("dbhelper", "query=" + selectQuery);
		// The name is bound as an argument, so it must match the stored categoryName exactly,
		// including case.
		Cursor cursor = db.rawQuery(selectQuery, new String[] { categoryName });

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		cursor.moveToFirst();
		// Returns the id of the first matching category as an Integer.
		Integer categoryId = Integer.valueOf(cursor.getString(cursor.getColumnIndex("categoryId")));
		Log.e("db", "string=" + categoryId);
		cursor.close();
		return categoryId;
	}

	// to get the file name of the prayer
	public String getPrayerFileName(Integer prayerId) {

		// The category id is found first and then added to the filter. Because it comes from the
		// same row, the pair always selects that row.
		Integer catid = findCategoryIdForPrayer(prayerId);

		Log.e("Db", "catid=" + catid);

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = String.format("SELECT prayer FROM prayers WHERE prayerId" + " ='" + prayerId + "'" + " and categoryId"+ "='" + catid + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("prayer");
		Log.e("dbhelper", "index=" + index);
		cursor.moveToFirst();
		// Returns the stored file name, e.g. "mp.pdf" for prayer 14.
		String fileName = cursor.getString(index);
		Log.e("db,", "prayer_name=" + fileName);
		cursor.close();

		return fileName;
	}

	public String getPrayerFileName(String prayerId) {
		// Parses the string before any query runs, so a non-numeric argument throws
		// NumberFormatException from Integer.valueOf.
		Integer cat_id = findCategoryIdForPrayer(Integer.valueOf(prayerId));
		Log.e("Db", "catid=" + cat_id);

		SQLiteDatabase db = this.getReadableDatabase();
		String selectQuery = String
				.format("SELECT prayer FROM prayers WHERE prayerId" + " ='" + prayerId + "'" + " and categoryId"+ "='" + cat_id + "'");
		Log.e("dbhelper", "query=" + selectQuery);
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() <= 0) {
			cursor.close();
		}
		int index = cursor.getColumnIndex("prayer");
		Log.e("dbhelper", "index=" + index);
		cursor.moveToFirst();
		String fileName = cursor.getString(index);
		Log.e("db,", "prayer_name=" + fileName);
		cursor.close();

		return fileName;
	}

}
