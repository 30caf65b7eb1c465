/*
 * Shows a dialog where the user picks a country and a city from drop-down lists, enters a post
 * code, a full address and a phone number, and submits them with the store item's shop id through
 * the Address API. Countries are parsed from a JSON asset when the dialog is built. Choosing a
 * country copies its cities into allCities and cities, and the city search box narrows cities
 * case-insensitively and highlights the match. Every edit runs refreshSubmitState, which enables
 * the obtain button only when the form is complete and keeps the buy button greyed. Tapping obtain
 * shows the save tip and enables buy, buy sends the request, and its callbacks clear the loading
 * state, lower the item's monthly count on success and pass results to the visible
 * NormeTorFragment.
 */
package app.normetor;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.bean.StoreCountryInfo;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.store.NormeTorFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.game.ServiceRegistry;
import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.LoadingDialog;
import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;

public class AddressDialog extends RoyalDialogBase {
    
    
    /**
     * Shown or hidden by the country selector's click handler, in step with isCountryExpanded.
     */
    public RecyclerView countryList;
    
    public RecyclerView cityList;
    /**
     * Holds the city search box and cityList, and is toggled as one block in step with
     * isCityExpanded.
     */
    public LinearLayout cityLayout;
    /**
     * Built over the cities list itself, so filterCities and applyCountry change that list in
     * place and then call notifyDataSetChanged.
     */
    public BaseQuickAdapter<String, BaseViewHolder> cityAdapter;
    
    public NormeTorItem storeItem;
    
    public CustomTextView areaCodeText;
    
    public CustomTextView showCountrySelectText;
    
    public CustomEditText phoneInput, postCodeInput, fullAddressInput;
    public CustomEditText citySearchInput;
    
    public LinearLayout saveTipLayout;
    
    public FrameLayout countrySelectLayout, citySelectLayout;
    public CustomTextView countryNameText, cityNameText;
    public ImageView countryArrowImage, cityArrowImage, countryFlagImage;
    /**
     * Tracks whether countryList is visible. Each selector's click flips its own flag and always
     * collapses the other list, so at most one list is open after a click.
     */
    public boolean isCountryExpanded = false;

    public boolean isCityExpanded = false;
    /**
     * Filled once in the constructor from the asset. Only the tapped row's isCheck is set true,
     * and every other row's is cleared.
     */
    public List<StoreCountryInfo> countries = new ArrayList<>();
    /**
     * Stays null until a country row is tapped. refreshSubmitState needs it non-null, and the
     * submit reads its name, area code and flag through it.
     */
    public StoreCountryInfo selectedCountry;

    public StrokeButton obtainButton;

    /**
     * The rows the city adapter shows: the whole of allCities when the search text is empty,
     * otherwise only the cities that contain it.
     */
    public List<String> cities = new ArrayList<>();
    /**
     * The unfiltered cities of the selected country, kept so a search can be narrowed and then
     * widened again without reloading.
     */
    public List<String> allCities = new ArrayList<>();
    /**
     * Set to "" by applyCountry, so picking a new country always drops the old city and the submit
     * state becomes incomplete again.
     */
    public String selectedCity;
    /**
     * The last text passed to filterCities. The city row binder highlights matches only when it is
     * non-empty.
     */
    public String citySearchText;
    

    public LinearLayout buyLayout;
    public StrokeTextView costCoinText;
    public ImageView coinIcon;

    /**
     * Worked out once in the constructor; every row binder and the final block of initViews32 use
     * it to set LTR or RTL text direction.
     */
    public boolean isLtr;
    
    
    /**
     * True from the moment a request is sent until a callback or cancelLoading resets it while the
     * dialog is still showing.
     */
    public boolean submitting;
    
    public AddressDialog(@NonNull Context context, NormeTorItem storeItem) {
        super(context, R.style.MyDialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.storeItem = storeItem;
        isLtr = !LocaleUtils.isArabic();
        // The layout must be set before initViews32, since every findViewById call there reads
        // from it.
        setContentView(R.layout.dialog_royall_store_address);

        // Countries are loaded before initViews32 so the country adapter built there starts with
        // the parsed entries; an empty or failed load leaves the list empty.
        List<StoreCountryInfo> loadCountries = loadCountries();
        if (CollectionUtils2.isNotEmpty(loadCountries)) {
            countries.addAll(loadCountries);
        }
        initViews32(storeItem);
    }
    

    @Override
    public void cancelLoading() {
        LoadingDialog.dismissLoading();
        if (!isShowing()) {
            return;
        }
        submitting = false;
    }
    
    /**
     * Reached only from the buy button. That button is enabled only after obtain was tapped, and
     * obtain is enabled only once refreshSubmitState found selectedCountry and every field filled.
     */
    private void onStoreItemClick(final NormeTorItem item) {
        // Without a connection it only shows a toast: no loading indicator, no timeout and no
        // request.
        boolean networkConnected = NetworkMonitor.isNetworkConnected(AppContextHolder.getContext());
        if (!networkConnected) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.network_service));
            return;
        }
        submitting = true;
        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(),ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();
        
        // The base dialog's timeout is started before the request. onResultReturn later calls
        // clearHandler while the dialog is still showing.
        startTimeout();
        // Sends the text fields as typed. The area code int is turned into a string by
        // concatenation, and the item's shop id is taken from the dialog's own storeItem field.
        ApiClient.createPrimaryApi(Address.class).wealthItemBuyAddress(
                selectedCountry.getName(),//国家
                selectedCity,//城市
                postCodeInput.getText().toString(),//邮政编码
                fullAddressInput.getText().toString(),//详细地址
                selectedCountry.getAreaCode()+"",//areaCode
                phoneInput.getText().toString(),//手机号
                0,
                1,
                storeItem.getShopId()
        ).enqueue(new SimpleApiResultCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Callbacks can arrive after the dialog was closed. In that case nothing here
                // touches its views or state.
                if (!isShowing()){
                    return;
                }
                submitting = false;
                LoadingDialog.dismissLoading();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_62));
                // Lowers the monthly count only on the local item, so the fragment receives the
                // updated value through onItemUpdated without a reload.
                AddressDialog.this.storeItem.setMonthBuyCount(AddressDialog.this.storeItem.getMonthBuyCount()-1);//本地修改 月领取次数
                dismiss();
                // The same bus message is posted on success and on error, so listeners hear of
                // either outcome.
                MessageBus.post(152);
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof NormeTorFragment) {
                    ((NormeTorFragment)fragment).onItemUpdated(AddressDialog.this.storeItem);
                }
            }

            @Override
            public void onError(int status) {
                super.onError(status);
                if (!isShowing()){
                    return;
                }
                MessageBus.post(152);
                // Only status 90008 or 9007 closes the dialog. For other errors it stays open so
                // the user can resend, and the fragment still gets the status.
                if (status == 90008||status == 9007){
                    dismiss();
                }
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof NormeTorFragment) {
                    ((NormeTorFragment)fragment).onRequestError(status);
                }
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_141));
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                // Dismisses the loading indicator before the isShowing check, so it never stays on
                // screen after the dialog is gone.
                super.onResultReturn();
                LoadingDialog.dismissLoading();
                if (!isShowing()){
                    return;
                }
                submitting = false;
                clearHandler();
            }
        });
    }
    
    /**
     * Starts with both buttons greyed: passing true to either setter disables it. Only the price
     * text comes from the item.
     */
    private void bindStoreItem(NormeTorItem storeItem) {
        setBuyEnabled(true);

        setObtainEnabled(true);
        
        
        // Concatenation with "" turns the price into the text to display, whatever its numeric
        // type.
        costCoinText.setText(""+storeItem.getPrice());
        
    }
    
    /**
     * Colours the first case-insensitive occurrence of userInputText inside containsText. Example:
     * "Riyadh" with input "YAD" lowercases to "riyadh" and "yad", finds index 2, and colours
     * characters 2 to 5, the "yad" part. With no match the text is shown plain.
     */
    private static void highlightMatch(CustomTextView customTextView, String containsText, String userInputText) {
        SpannableString spannableString = new SpannableString(containsText);
        ForegroundColorSpan greenhighTextColor = new ForegroundColorSpan(Color.parseColor("#28CF9C"));
        containsText = containsText.toLowerCase();
        userInputText = userInputText.toLowerCase();
        // The span is built from the original-case text, and only the copies used for searching
        // are lowercased, so the displayed text keeps its case.
        boolean containsInput = containsText.indexOf(userInputText) >= 0;
        if (containsInput) {
            // Both ends are clamped to the span text's length, so the span cannot run past the end
            // even if lowercasing changed the string's length.
            spannableString.setSpan(greenhighTextColor, Math.min(containsText.indexOf(userInputText), spannableString.length()),
                                    Math.min(containsText.indexOf(userInputText) + userInputText.length(), spannableString.length()),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        customTextView.setText(spannableString);
    }
    
    /**
     * Must run after the views are found and before any country tap, because the click handler
     * calls applyCountry, which uses cityAdapter from setupCityList. initViews32 calls both before
     * the user can interact.
     */
    public final void setupCountryList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        countryList.setLayoutManager(layoutManager);
        BaseQuickAdapter<StoreCountryInfo, BaseViewHolder> countryAdapter = new BaseQuickAdapter<StoreCountryInfo, BaseViewHolder>(
                R.layout.item_royall_store_address_country,countries) {

            @Override
            public void convert(BaseViewHolder holder, StoreCountryInfo item) {

                ImageView iv_country = holder.getView(R.id.iv_country);

                // Each row loads its flag from the item's URL, and the same URL is later loaded
                // into the header flag when the row is picked.
                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getFlagUrl()).into(iv_country);

                iv_country.setVisibility(View.VISIBLE);
                

                CustomTextView ctv_country = holder.getView(R.id.ctv_country);
                ctv_country.setText(item.getName());
                if (isLtr) {
                    ctv_country.setTextDirection(View.TEXT_DIRECTION_LTR);
                } else {
                    ctv_country.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }
        };
        countryList.setAdapter(countryAdapter);
        
        ((BaseQuickAdapter)countryAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoundManager.playClick();
                // A single pass sets isCheck on the tapped row and clears it on every other row,
                // so exactly one country is marked. The whole list is then redrawn.
                for (int i = 0; i < countries.size(); i++) {
                    StoreCountryInfo item = countries.get(i);
                    if (i == position) {
                        item.isCheck = true;
                        
                    }else{
                        item.isCheck = false;
                    }
                }
                adapter.notifyDataSetChanged();

                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), countries.get(position).getFlagUrl()).into(countryFlagImage);

                countryNameText.setText(countries.get(position).getName());
                showCountrySelectText.setVisibility(View.GONE);
                countryNameText.setTextColor(Color.parseColor("#158260"));
                // The list is open when a row is tapped, so this simulated click closes it and
                // resets the city selector too, through the same handler a real tap uses.
                countrySelectLayout.performClick();

                areaCodeText.setText("+"+countries.get(position).getAreaCode());
                areaCodeText.setVisibility(View.VISIBLE);

                
                // applyCountry runs before selectedCountry is assigned, but it uses only its
                // argument. refreshSubmitState must come after both, because it reads
                // selectedCountry and the cleared selectedCity.
                applyCountry(countries.get(position));
                selectedCountry = countries.get(position);
                refreshSubmitState();
            }
        });
        
    }
    
    /**
     * Reads the whole asset into one byte array and parses it as a list of StoreCountryInfo. If
     * opening or reading throws, the error is printed and the empty list made at the start is
     * returned.
     */
    public List<StoreCountryInfo> loadCountries(){
        List<StoreCountryInfo> countryList = new ArrayList<>();
        try {
            InputStream open = AppContextHolder.getContext().getAssets().open("app/middleEastCitys");
            int available = open.available();
            byte[] bytes = new byte[available];
            open.read(bytes);
            String json = new String(bytes);
            countryList = JsonUtils.parseList(json, StoreCountryInfo.class);
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countryList;
        
    }
    
    /**
     * The adapter is bound to cities, and position in the click handler indexes that filtered
     * list, not allCities.
     */
    public final void setupCityList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        cityList.setLayoutManager(layoutManager);
        cityAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_royall_store_address_city, cities) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                CustomTextView ctv_country = holder.getView(R.id.ctv_city);
                if (isLtr) {
                    ctv_country.setTextDirection(View.TEXT_DIRECTION_LTR);
                } else {
                    ctv_country.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
                // The city rows are drawn plain while no search text is set, and with highlighting
                // otherwise. A null entry is shown as empty text in both cases.
                if (TextUtils.isEmpty(citySearchText)) {
                    ctv_country.setText(item == null ? "" :item);
                } else {
                    highlightMatch(ctv_country, item == null ? "" : item, citySearchText);
                }
                
                
            }
        };
        cityList.setAdapter(cityAdapter);

        ((BaseQuickAdapter)cityAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoundManager.playClick();
                String item = cities.get(position);

                // The loop only ever assigns the tapped row's text, so after it selectedCity
                // equals cities.get(position).
                for (int i = 0; i < cities.size(); i++) {
                    if (i == position) {
                        selectedCity = item;
                    }
                }
                adapter.notifyDataSetChanged();

                // Picking an empty city name shows the placeholder string and colour, the same
                // state as after a country change.
                if (TextUtils.isEmpty(selectedCity)) {
                    cityNameText.setText(ResourceUtils.getString(R.string.G_1400_57));
                    cityNameText.setTextColor(Color.parseColor("#86B6A6"));
                } else {
                    cityNameText.setText(selectedCity);
                    cityNameText.setTextColor(Color.parseColor("#158260"));
                }
                // The city list must be open for a row to be tapped, so this click closes it. The
                // handler's empty-list check passes because the list holds the tapped row.
                citySelectLayout.performClick();
                
                refreshSubmitState();
            }
        });
        
    }
    
    /**
     * Replaces both city lists with the country's cities and resets the search and the selection.
     */
    public final void applyCountry(StoreCountryInfo country) {
        cities.clear();
        cities.addAll(country.getCitys());
        allCities.clear();
        allCities.addAll(country.getCitys());
        // Clearing the search box fires its text watcher, which calls filterCities(""), so cities
        // is refilled from allCities. Both lists are filled above, before this call, so the refill
        // has the new country's cities.
        citySearchInput.setText("");
        selectedCity = "";
        citySearchText = "";
        cityList.scrollToPosition(0);
        cityAdapter.notifyDataSetChanged();
        // selectedCity was just set to "", so this always shows the placeholder text and colour.
        if (TextUtils.isEmpty(selectedCity)) {
            cityNameText.setText(ResourceUtils.getString(R.string.G_1400_57));
            cityNameText.setTextColor(Color.parseColor("#86B6A6"));
        } else {
            cityNameText.setText(selectedCity);
            cityNameText.setTextColor(Color.parseColor("#158260"));
        }
    }
    
    /**
     * With no cities loaded it returns at once and leaves citySearchText unchanged. Example:
     * allCities [Dubai, Abu Dhabi, Sharjah] with text "dh" leaves only [Abu Dhabi]; empty text
     * restores all three.
     */
    public final void filterCities(String containsText) {
        boolean empty = CollectionUtils2.isEmpty(allCities);
        if (empty) {
            return;
        }
        // Stored before the list is rebuilt so the redraw triggered below highlights with the new
        // text.
        citySearchText = containsText;
        cities.clear();
        if (TextUtils.isEmpty(containsText)) {
            cities.addAll(allCities);
        } else {
            for (String city : allCities) {
                String compareCity = city.toLowerCase();
                String compareText = containsText.toLowerCase();
                if (compareCity.contains(compareText)) {
                    cities.add(city);
                }
            }
        }
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Finds every view, wires the text watchers and click handlers, builds both lists, then greys
     * both buttons through bindStoreItem and sets text direction.
     */
    public void initViews32(final NormeTorItem storeItem) {
        showCountrySelectText = findViewById(R.id.ctv_show_select_country);
        {
            countrySelectLayout = findViewById(R.id.fl_country_select);

            countryFlagImage = findViewById(R.id.iv_country);
            countryNameText = findViewById(R.id.ctv_country);
            countryArrowImage = findViewById(R.id.iv_country_arrow);
        }
        {
            citySelectLayout = findViewById(R.id.fl_city_select);

            cityNameText = findViewById(R.id.ctv_city);
            cityArrowImage = findViewById(R.id.iv_city_arrow);
        }
        countryList = findViewById(R.id.rcv_country);
        cityList = findViewById(R.id.rcv_citys);
        cityLayout = findViewById(R.id.ll_citys);

        citySearchInput = findViewById(R.id.etv_citys);
        citySearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every change to the search box, including the programmatic clear in
                // applyCountry.
                if (citySearchInput.getText() == null) {
                    return;
                }
                filterCities(citySearchInput.getText().toString());
            }
        });
        areaCodeText = findViewById(R.id.ctv_areaCode);
        
        
        obtainButton = findViewById(R.id.stv_obtain);

        saveTipLayout = findViewById(R.id.ll_save_tip);
        postCodeInput = findViewById(R.id.etv_post_code);
        postCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit of the post code runs refreshSubmitState, which also hides the save
                // tip and greys buy, so after any change obtain must be tapped again.
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        fullAddressInput = findViewById(R.id.etv_full_address);
        fullAddressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        phoneInput = findViewById(R.id.etv_full_phone);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        // The country list goes first, then the city list, which creates cityAdapter. Both must
        // exist before the selector handlers below can open them.
        setupCountryList();
        setupCityList();
        // Toggles the country list and always closes the city list, so only one drop-down is open
        // at a time.
        countrySelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (isCountryExpanded) {
                    countryList.setVisibility(View.GONE);
                    isCountryExpanded = false;
                    countryArrowImage.setImageResource(R.drawable.arrow_birth_select_down);
                }else{
                    countryList.setVisibility(View.VISIBLE);
                    isCountryExpanded = true;
                    countryArrowImage.setImageResource(R.drawable.arrow_birth_select_up);
                }
                
                cityLayout.setVisibility(View.GONE);
                isCityExpanded = false;
                cityArrowImage.setImageResource(R.drawable.arrow_birth_select_down);
                
            }
        });
        citySelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cities (no country chosen yet, or a search that matched nothing) it
                // shows a toast and leaves both lists as they are.
                if (CollectionUtils2.isEmpty(cities)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_227));
                    return;
                }
                SoundManager.playClick();
                if (isCityExpanded) {
                    cityLayout.setVisibility(View.GONE);
                    isCityExpanded = false;
                    cityArrowImage.setImageResource(R.drawable.arrow_birth_select_down);
                }else{
                    cityLayout.setVisibility(View.VISIBLE);
                    isCityExpanded = true;
                    cityArrowImage.setImageResource(R.drawable.arrow_birth_select_up);
                }
                countryList.setVisibility(View.GONE);
                isCountryExpanded = false;
                countryArrowImage.setImageResource(R.drawable.arrow_birth_select_down);
            }
        });
        {
            costCoinText = findViewById(R.id.tv_cost_coin);
            coinIcon = findViewById(R.id.iv_coin);
            buyLayout = findViewById(R.id.ll_buy);
            {
                buyLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are ignored, so a double tap cannot send two requests.
                        if (ViewUtils.isFastClick()) {
                            return;
                        }
                        SoundManager.playClick();

                        
                        onStoreItemClick(AddressDialog.this.storeItem);

                    }
                });
            }
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    dismiss();
                }
            });
            // Tapping the address content area closes both drop-downs and hides the keyboard for
            // all four inputs.
            findViewById(R.id.fl_address_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cityLayout.setVisibility(View.GONE);
                    isCityExpanded = false;
                    cityArrowImage.setImageResource(R.drawable.arrow_birth_select_down);

                    countryList.setVisibility(View.GONE);
                    isCountryExpanded = false;
                    countryArrowImage.setImageResource(R.drawable.arrow_birth_select_down);

                    KeyboardUtils.hideKeyboard(postCodeInput, getContext());
                    KeyboardUtils.hideKeyboard(fullAddressInput, getContext());
                    KeyboardUtils.hideKeyboard(phoneInput, getContext());
                    KeyboardUtils.hideKeyboard(citySearchInput, getContext());
                }
            });
            // Tapping the main layout only hides the keyboard and leaves the drop-downs as they
            // are.
            findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtils.hideKeyboard(postCodeInput, getContext());
                    KeyboardUtils.hideKeyboard(fullAddressInput, getContext());
                    KeyboardUtils.hideKeyboard(phoneInput, getContext());
                    KeyboardUtils.hideKeyboard(citySearchInput, getContext());
                }
            });
            // Obtain is enabled only when the form is complete. Tapping it shows the save tip and
            // enables the buy button for submitting.
            obtainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    saveTipLayout.setVisibility(View.VISIBLE);
                    setBuyEnabled(false);
                }
            });
        }
        
        // bindStoreItem needs buyLayout, coinIcon, costCoinText and obtainButton, so it runs only
        // after all of them are found above.
        bindStoreItem(storeItem);
        if (isLtr) {
            showCountrySelectText.setTextDirection(View.TEXT_DIRECTION_LTR);
            cityNameText.setTextDirection(View.TEXT_DIRECTION_LTR);
            postCodeInput.setTextDirection(View.TEXT_DIRECTION_LTR);
            fullAddressInput.setTextDirection(View.TEXT_DIRECTION_LTR);
            phoneInput.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            showCountrySelectText.setTextDirection(View.TEXT_DIRECTION_RTL);
            cityNameText.setTextDirection(View.TEXT_DIRECTION_RTL);
            postCodeInput.setTextDirection(View.TEXT_DIRECTION_RTL);
            fullAddressInput.setTextDirection(View.TEXT_DIRECTION_RTL);
            phoneInput.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
    }

    /**
     * Enables obtain only when a country and a non-empty city are selected, all three inputs are
     * non-empty, and the phone is at least the country's minimum length. Example: minimum 9 and
     * phone "50123456" (8 chars) keeps obtain greyed.
     */
    public final void refreshSubmitState() {
        boolean enable;
        if (!TextUtils.isEmpty(selectedCity)
                && selectedCountry != null 
                && !TextUtils.isEmpty(postCodeInput.getText())
                && !TextUtils.isEmpty(fullAddressInput.getText())
                && !TextUtils.isEmpty(phoneInput.getText())
                && phoneInput.getText().length() >= selectedCountry.getMinPhoneNum()) {
            enable = true;
        }else {
            enable = false;
        }
        // enable is negated because passing true to setObtainEnabled greys the button, so a
        // complete form makes obtain clickable.
        setObtainEnabled(!enable);
        // Any change to the form hides the save tip and greys buy again, so the user must confirm
        // with obtain before submitting.
        saveTipLayout.setVisibility(View.GONE);
        setBuyEnabled(true);
    }

    // Passing true greys out and disables the buy button.
    public void setBuyEnabled(boolean enabled) {
        // Called with true from bindStoreItem and refreshSubmitState, and with false only from the
        // obtain click, which is the one path that makes buy clickable.
        if (enabled) {
            buyLayout.setEnabled(false);
            buyLayout.setBackgroundResource(R.drawable.btn_gray);
            coinIcon.setImageResource(R.drawable.royal_store_coin_gray_ic);
            costCoinText.setStrokeColor(costCoinText.getResources().getColor(R.color.gray_stroke_color));
            costCoinText.setTextColor(costCoinText.getResources().getColor(R.color.gray_solid_color));

        }else{
            buyLayout.setEnabled(true);
            buyLayout.setBackgroundResource(R.drawable.bn_yes);
            coinIcon.setImageResource(R.drawable.royal_store_coin_ic);
            costCoinText.setStrokeColor(costCoinText.getResources().getColor(R.color.yes_stroke_color));
            costCoinText.setTextColor(costCoinText.getResources().getColor(R.color.yes_solid_color));
        }
    }
    // Passing true greys out and disables the obtain button.
    public void setObtainEnabled(boolean enabled) {
        
        // Colours are read through costCoinText's resources, so costCoinText must already be found
        // before the first call.
        if (enabled) {
            obtainButton.setEnabled(false);
            obtainButton.setBackgroundResource(R.drawable.btn_gray);
            obtainButton.setStrokeColor(costCoinText.getResources().getColor(R.color.gray_stroke_color));
            obtainButton.setTextColor(costCoinText.getResources().getColor(R.color.gray_solid_color));

        }else{
            obtainButton.setEnabled(true);
            obtainButton.setBackgroundResource(R.drawable.bn_yes);
            obtainButton.setStrokeColor(costCoinText.getResources().getColor(R.color.yes_stroke_color));
            obtainButton.setTextColor(costCoinText.getResources().getColor(R.color.yes_solid_color));
        }
    }

}
