package com.google.android.apps.translatf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.apps.translatf.copydrop.CopyDropInAppActivity;
import com.google.android.apps.translatf.inputs.SmsInputActivity;
import com.google.android.apps.translatf.util.HomeCardManager;
import com.google.android.apps.translatf.util.HomeCardSwipeListener;
import com.google.android.apps.translatf.widget.FloatingInputCard;
import com.google.android.apps.translatf.widget.HandwritingInputView;
import com.google.android.apps.translatf.widget.InputTextView;
import com.google.android.apps.translatf.widget.LangSpinner;
import com.google.android.apps.translatf.widget.PasteSupport;
import com.google.android.apps.translatf.widget.ProgressView;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.offline.OfflineDownloader;

/**
 * The main screen: language pickers, the text input, the result area and the drawer menu. The
 * extras "from" and "to" (Language) choose the languages, and "input" is translated at once,
 * logged with "log". On the first start the onboarding dialog picks the languages.
 */
public class TranslateActivity extends AppCompatActivity implements TextView.OnEditorActionListener,
        View.OnClickListener, PasteSupport {

    DrawerLayout drawerLayout;
    View drawerPanel;
    /** False once a zoom dialog was left with the back key. */
    boolean zoomDialogCompleted = true;
    LangSpinner fromSpinner;
    LangSpinner toSpinner;
    InputTextView inputView;
    TranslationController controller;
    HomeCardManager homeCardManager;
    /** Listens to the app-wide offline packages until this screen is destroyed. */
    private HomeListWatcher homeListWatcher;

    /** The request codes of the onboarding dialog and of the SMS screen. */
    static final int REQUEST_ONBOARDING = 103;
    static final int REQUEST_SMS = 104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerPanel = findViewById(R.id.drawer_panel);
        setUpDrawer();
        fromSpinner = (LangSpinner) findViewById(R.id.from_spinner);
        toSpinner = (LangSpinner) findViewById(R.id.to_spinner);
        toSpinner.setIsTarget(true);
        inputView = (InputTextView) findViewById(R.id.input_text);
        inputView.setOnEditorActionListener(this);
        inputView.pasteSupport = this;
        ResultScrollView resultView = (ResultScrollView) findViewById(R.id.result_view);
        resultView.sourceSpinner = fromSpinner;
        ProgressView progressView = (ProgressView) findViewById(R.id.progress_view);
        progressView.resultView = resultView;
        progressView.cardCallback = new DictionaryCardCallback();
        progressView.resultClickListener = this;
        controller = new TranslationController(this, resultView, progressView);
        ((HandwritingInputView) findViewById(R.id.handwriting_input_view)).attach(inputView,
                (CompoundButton) findViewById(R.id.handwriting_switch), fromSpinner,
                (FloatingInputCard) findViewById(R.id.floating_input_card));

        Intent intent = getIntent();
        Language from = (Language) intent.getSerializableExtra("from");
        Language to = (Language) intent.getSerializableExtra("to");
        fromSpinner.setSelectedLang(from != null ? from : MultiprocessProfile.getFromLanguage(this));
        toSpinner.setSelectedLang(to != null ? to : MultiprocessProfile.getToLanguage(this));
        String input = intent.getStringExtra("input");
        if (savedInstanceState == null && !TextUtils.isEmpty(input)) {
            inputView.setText(input);
            translate(intent.getStringExtra("log"));
        }
        if (savedInstanceState == null && !PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("key_onboarding_shown", false)) {
            startActivityForResult(new Intent(this, OnboardingActivity.class), REQUEST_ONBOARDING);
        }
    }

    /** The drawer lists the menu's items; a tap goes to MenuItemClickListener. */
    private void setUpDrawer() {
        final Menu menu = new PopupMenu(this, drawerPanel).getMenu();
        getMenuInflater().inflate(R.menu.drawer, menu);
        MenuItem[] items = new MenuItem[menu.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = menu.getItem(i);
        }
        ListView drawerList = (ListView) drawerPanel;
        drawerList.setAdapter(new ArrayAdapter<MenuItem>(this, android.R.layout.simple_list_item_1, items));
        final MenuItemClickListener menuListener = new MenuItemClickListener(this, this);
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuListener.onNavigationItemSelected(menu.getItem(position));
            }
        });
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
            getActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_white_24);
        }
    }

    /** The action bar's home button opens and closes the drawer. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (drawerLayout.isDrawerOpen(drawerPanel)) {
                drawerLayout.closeDrawer(drawerPanel);
            } else {
                drawerLayout.openDrawer(drawerPanel);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(drawerPanel)) {
            drawerLayout.closeDrawer(drawerPanel);
        } else {
            super.onBackPressed();
        }
    }

    /** With READ_SMS granted, the SMS screen that MenuItemClickListener asked for opens. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == R.id.menu_sms && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(this, SmsInputActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), REQUEST_SMS);
        }
    }

    /** The chosen text message is translated; onboarding's languages are taken up. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_SMS) {
            inputView.setText(data.getStringExtra("input"));
            translate(null);
        } else if (requestCode == REQUEST_ONBOARDING) {
            fromSpinner.setSelectedLang((Language) data.getSerializableExtra("from"));
            toSpinner.setSelectedLang((Language) data.getSerializableExtra("to"));
            saveLanguages();
        }
    }

    /**
     * Fills the home list with the cards (the promos, the offline package cards and the download
     * status) and shows it instead of the result area while the input is empty. The offline
     * packages are loaded if no screen has loaded them yet.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ListView homeList = (ListView) findViewById(R.id.home_list);
        homeCardManager = new HomeCardManager(this, new HomeCardSwipeListener());
        HomeCardManager.instance = homeCardManager;
        homeCardManager.adapter = new HomeListAdapter(homeCardManager);
        homeList.setAdapter(homeCardManager.adapter);
        homeListWatcher = new HomeListWatcher(this, homeCardManager, homeList,
                findViewById(R.id.result_view));
        inputView.addTextChangedListener(homeListWatcher);
        homeListWatcher.afterTextChanged(inputView.getText());
        Singleton.offlineManager.get().addListener(homeListWatcher, true);
        if (!Singleton.offlineManager.get().isReady()) {
            OfflineDownloader.getInstance(this).syncDownloads();
        }
    }

    /** The home cards are brought up to date whenever the screen comes to the front. */
    @Override
    protected void onResume() {
        super.onResume();
        homeCardManager.refreshCards();
    }

    /** The input's action key translates. */
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        translate(null);
        return true;
    }

    private void translate(String log) {
        String text = inputView.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        Language from = fromSpinner.getSelectedLanguage();
        Language to = toSpinner.getSelectedLanguage();
        saveLanguages();
        Bundle args = new Bundle();
        args.putString("input", text);
        args.putSerializable("from", from);
        args.putSerializable("to", to);
        if (log != null) {
            args.putString("log", log);
        }
        controller.load(args);
    }

    /** Keeps the languages shown for the next start. */
    private void saveLanguages() {
        MultiprocessProfile.putString(this, "pref_translation_language",
                fromSpinner.getSelectedLanguage().getShortName());
        MultiprocessProfile.putString(this, "pref_primary_language",
                toSpinner.getSelectedLanguage().getShortName());
    }

    /** The input's paste item shows while the clipboard holds text. */
    @Override
    public boolean hasClipboardContent() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText() != null;
    }

    /**
     * While Tap to Translate is off and its onboarding not yet seen, a paste opens the in-app
     * onboarding with the clipboard's text; otherwise the input pastes as usual.
     */
    @Override
    public boolean canPaste() {
        if (MultiprocessProfile.getBoolean(this, "key_copydrop_enable")
                || MultiprocessProfile.getBoolean(this, "key_show_copydrop_onboarding")) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        startActivity(new Intent(this, CopyDropInAppActivity.class)
                .putExtra("key_text_to_be_translated", clipboard.getPrimaryClip().getItemAt(0).getText().toString())
                .putExtra("key_show_in_app_paste_onboarding", true));
        return true;
    }

    /** A tap on the translation shows it full screen. */
    @Override
    public void onClick(View view) {
        if (controller.lastCard != null) {
            new TranslateZoomDialog(this, this, controller.lastCard.result.getPart(0),
                    controller.lastCard.toLanguage, Event.RESULT_SUPERSIZE_TEXT_SHOWN).show();
        }
    }

    @Override
    protected void onDestroy() {
        controller.cancelTask();
        Singleton.offlineManager.get().removeListener(homeListWatcher);
        super.onDestroy();
    }
}
