/*
 * Resolves avatar frame data by id from a chain of static, lazily filled lists. The sources, in
 * order, are owned frames set by callers, remote frames parsed from the preference key
 * "head_frame_config_list", the bundled asset "app/frameConfig", and the asset
 * "app/localFrameConfig". A built-in default frame is the last fallback. The lists are shared
 * across calls, and fillFrameDetails copies path and animation flag from the bundled list onto
 * frames found elsewhere. refreshIntroduces writes description texts onto bundled entries, and
 * needsIntroRefresh forces it to run again.
 */
package app.frame;

import android.text.TextUtils;

import com.example.user.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.user.data.FrameData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util2.AppContextHolder;
import app.util2.JsonUtils;
import app.util2.ResourceUtils;

public class FrameConfig {
    /**
     * Bundled frames, loaded on first need by findFrame or fillFrameDetails; the load replaces
     * this reference with the parsed list rather than adding to it.
     */
    public static List<FrameData> frameConfigList=new ArrayList<>();
    // Frames set through setOwnedFrames
    public static List<FrameData> ownedFrames = new ArrayList<>();
    /**
     * Frames parsed from preferences, filled only while empty; nothing here clears it, so later
     * changes to the stored JSON are not picked up.
     */
    public static List<FrameData> remoteFrames=new ArrayList<>();
    /**
     * Frames from the local asset, loaded once while empty and then searched after the bundled
     * list.
     */
    public static List<FrameData> localFrames=new ArrayList<>();
    /**
     * When true, refreshIntroduces rewrites the texts even if they are already present; each run
     * resets it to false.
     */
    public static boolean needsIntroRefresh= false;
    /**
     * Fills in the introduction texts of the bundled frames when forced or when they are still missing
     */
    public static void refreshIntroduces(){
        // An empty list has nothing to fill, and this check also keeps the get(0) below in bounds.
        if(frameConfigList==null||frameConfigList.isEmpty()){
            return;
        }
        // Only the first entry is checked: if it already has a text and no refresh was requested,
        // the whole pass is skipped.
        FrameData data = frameConfigList.get(0);
        if(!needsIntroRefresh&&data!=null&&!TextUtils.isEmpty(data.getIntroduce())){
            return;
        }
        // Cleared before the loop, so one request causes exactly one rewrite.
        needsIntroRefresh=false;
        for (FrameData datum : frameConfigList) {
            // The ids are tested in order and the first matching branch sets the text; any id
            // matched by an earlier branch never reaches a later one.
            if(datum.getId() == 110001){
                datum.setIntroduce(ResourceUtils.getString(R.string.first_rank_frame_tip));
            }else if(datum.getId() == 110002){
                datum.setIntroduce(ResourceUtils.getString(R.string.second_rank_frame_tip));
            }else if(datum.getId() == 110003){
                datum.setIntroduce(ResourceUtils.getString(R.string.third_rank_frame_tip));
            }else if(datum.getId() == 110004){
                datum.setIntroduce(ResourceUtils.getString(R.string.fourth_rank_frame_tip));
            }else if(datum.getId() == 110005){
                datum.setIntroduce(ResourceUtils.getString(R.string.fifth_rank_frame_tip));
            }else if(datum.getId() == 110006){
                datum.setIntroduce(ResourceUtils.getString(R.string.sixth_rank_frame_tip));
            }else if(datum.getId() == 121013){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121013_frame));
            }else if(datum.getId() == 121014){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121014_frame));
            }else if(datum.getId() == 121015){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121015_frame));
            }else if(datum.getId() == 121016){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121016_frame));
            }else if(datum.getId() == 121017){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121017_frame));
            }else if(datum.getId() == 121018){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121018_frame));
            }else if(datum.getId() == 121019){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121019_frame));
            }else if(datum.getId() == 121020){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121020_frame));
            }else if(datum.getId() == 121021){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121021_frame));
            }else if(datum.getId() == 121022){
                datum.setIntroduce(ResourceUtils.getString(R.string.league_star_121022_frame));
            }else if(datum.getId() == 121023){
                datum.setIntroduce(ResourceUtils.getString(R.string.royal_icon_head_121023));
            }else if(datum.getId() == 121024){
                datum.setIntroduce(ResourceUtils.getString(R.string.royal_icon_head_121024));
            }else if(datum.getId() == 121025){
                datum.setIntroduce(ResourceUtils.getString(R.string.royal_icon_head_121025));
            }else if(datum.getId() == 121026){
                datum.setIntroduce(ResourceUtils.getString(R.string.royal_icon_head_121026));
            }else if(datum.getId() == 121027){
                datum.setIntroduce(ResourceUtils.getString(R.string.royal_icon_head_121027));
            }else if(datum.getId() == 121028){
                datum.setIntroduce(ResourceUtils.getString(R.string.chat_bind_frame_121028));
            }else if(datum.getId() == 121029){
                datum.setIntroduce(ResourceUtils.getString(R.string.mobile_bind_frame_121029));
            }else if(datum.getId() == 121030){
                datum.setIntroduce(ResourceUtils.getString(R.string.visa_activity_limed));
            }else if(datum.getId() == 121031){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121031));
            }else if(datum.getId() == 121032){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121032));
            }else if(datum.getId() == 121033){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121033));
            }else if(datum.getId() == 121035){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121035));
            }else if(datum.getId() == 121036){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121036));
            }
            else if(datum.getId() == 121037){
                datum.setIntroduce(ResourceUtils.getString(R.string.G_1350_69));
            }
            else if(datum.getId() == 121038){
                datum.setIntroduce(ResourceUtils.getString(R.string.G_1350_70));
            }
            else if(datum.getId() == 121041){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121041));
            }
            else if(datum.getId() == 121042){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121042));
            }
            else if(datum.getId() == 121043){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121043));
            }
            else if(datum.getId() == 121044){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121044));
            }
            else if(datum.getId() == 121044){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121044));
            }
            else if(datum.getId() == 121045){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121045));
            }
            else if(datum.getId() == 121046){
                datum.setIntroduce(ResourceUtils.getString(R.string.head_frame_121046));
            }
            else {
                // Ids not listed above get the purchase text only from 120001 up. For example,
                // 121034 gets it, while 110007 keeps whatever text it had.
                if(datum.getId()>=120001){
                    datum.setIntroduce(ResourceUtils.getString(R.string.purchase_to_obtain));
                }
            }
        }
    }
    /**
     * Get the specified avatar frame. If it is not found anywhere, the default frame is returned
     */
    public static FrameData getFrame(int payId) {
        // Always fills details, so an owned frame comes back with the bundled path and animation
        // flag.
        return findFrame(payId, true);
    }

    /**
     * Find frame by ID, searching owned → cached → bundled → local → default.
     * If fillDetails is true, a frame found among the owned frames gets its path and animation flag
     * from the bundled config.
     */
    public static FrameData findFrame(int payId, boolean fillDetails) {
        // 1. Check owned frames
        if (!CollectionUtils.isEmpty(ownedFrames)) {
            // An owned entry counts only if it has a non-empty path; otherwise the search moves on
            // to later sources.
            for (FrameData ownedFrame : ownedFrames) {
                if (ownedFrame.getId() == payId && !TextUtils.isEmpty(ownedFrame.getPath())) {
                    // fillFrameDetails changes this same object, so the entry inside ownedFrames
                    // is updated as well.
                    return fillDetails ? fillFrameDetails(ownedFrame) : ownedFrame;
                }
            }
        }
        // 2. Check cached frame config list
        if (remoteFrames.isEmpty()) {
            // An empty default makes a missing preference skip parsing entirely.
            String json = (String) Sputils.getValue("head_frame_config_list", "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    List<FrameData> frameDataList = JsonUtils.parseList(json, FrameData.class);
                    if (frameDataList != null) {
                        remoteFrames.addAll(frameDataList);
                    }
                } catch (Exception e) {
                    // A parse failure leaves remoteFrames empty, so the next call reads and parses
                    // the preference again.
                    e.printStackTrace();
                }
            }
        }
        if (!remoteFrames.isEmpty()) {
            for (FrameData rf : remoteFrames) {
                if (rf.getId() == payId && !TextUtils.isEmpty(rf.getPath())) {
                    // Remote matches get their details filled regardless of fillDetails.
                    return fillFrameDetails(rf);
                }
            }
        }
        // 3. Check bundled frame config (assets/app/frameConfig)
        if (frameConfigList.isEmpty()) {
            InputStream open = null;
            try {
                open = AppContextHolder.getContext().getAssets().open("app/frameConfig");
                // The buffer is sized by available() and filled with a single read, and the bytes
                // are decoded with the platform default charset.
                int available = open.available();
                byte[] bytes = new byte[available];
                open.read(bytes);
                String json = new String(bytes);
                // The parsed list becomes the shared bundled list, replacing the empty one.
                frameConfigList = JsonUtils.parseList(json, FrameData.class);
                open.close();
            } catch (IOException e) {
                // On an IOException the list stays empty, so the next lookup tries the asset
                // again.
                e.printStackTrace();
            }
        }
        // Runs before the bundled search so the entry returned below carries its description text.
        refreshIntroduces();
        for (FrameData datum : frameConfigList) {
            // Unlike the other sources, a bundled match needs no path and is returned as the
            // shared instance without copying.
            if (datum.getId() == payId) {
                return datum;
            }
        }
        // 4. Check local frame config (assets/app/localFrameConfig)
        if (localFrames.isEmpty()){
            InputStream open = null;
            try {
                open = AppContextHolder.getContext().getAssets().open("app/localFrameConfig");
                int available = open.available();
                byte[] bytes = new byte[available];
                open.read(bytes);
                String json = new String(bytes);
                // Parsed results are appended to the existing list, so its reference never
                // changes.
                List<FrameData> frameDataList = JsonUtils.parseList(json, FrameData.class);
                if(frameDataList!=null){
                    localFrames.addAll(frameDataList);
                }
                open.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(!localFrames.isEmpty()){
            for (FrameData datum : localFrames) {
                // As with the other sources, an entry without a path is skipped.
                if(datum.getId() == payId&&!TextUtils.isEmpty(datum.getPath())){
                    return fillFrameDetails(datum);
                }
            }
        }
        // 5. Return default classic frame
        FrameData data=new FrameData();
        data.setAnim(false);
        data.setIntroduce(ResourceUtils.getString(R.string.classic_frame));
        data.setPath("file:///android_asset/app/frame_img/1.png");
        return data;
    }

    /**
     * Get a copy of the owned avatar frame list
     */
    public static List<FrameData> getOwnedFrames() {
        // The list is copied, so callers can change it without touching ownedFrames, but the
        // FrameData objects inside are still shared.
        return new ArrayList<>(ownedFrames);
    }

    /**
     * Copies the path and animation flag of the matching bundled frame onto the given frame
     */
    public static FrameData fillFrameDetails(FrameData frameData) {
        // Null passes straight through, so callers get null back.
        if (frameData == null) {
            return frameData;
        }
        // Same lazy asset load as in findFrame, so this works even before any lookup has run.
        if (frameConfigList.isEmpty()) {
            InputStream open = null;
            try {
                open = AppContextHolder.getContext().getAssets().open("app/frameConfig");
                int available = open.available();
                byte[] bytes = new byte[available];
                open.read(bytes);
                String json = new String(bytes);
                frameConfigList = JsonUtils.parseList(json, FrameData.class);
                open.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        for (FrameData datum : frameConfigList) {
            // The first bundled entry with the same id wins. If there is none, the frame is
            // returned unchanged.
            if (frameData.getId() == datum.getId()) {
                // The bundled path is copied even when it is empty, overwriting any path the frame
                // already had.
                frameData.setPath(datum.getPath());
                frameData.setAnim(datum.isAnim());
                break;
            }
        }
        // Returns the same instance it was given, now changed in place.
        return frameData;
    }
    public static void setNeedsIntroRefresh(boolean refresh) {
        // Setting this to true makes the next refreshIntroduces call rewrite every text, for
        // example after the string resources change.
        needsIntroRefresh = refresh;
    }

    /**
     * Replace the owned frame list
     */
    public static void setOwnedFrames(List<FrameData> frames) {
        // Clears first, so a null argument leaves no owned frames and every lookup falls through
        // to the later sources.
        ownedFrames.clear();
        if(frames != null) {
            ownedFrames.addAll(frames);
        }
    }
}
