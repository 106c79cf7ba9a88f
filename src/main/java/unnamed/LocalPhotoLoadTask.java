/*
 * Task that collects the .jpg files in the photo save folder into one extra user group and adds it
 * to a WxHeaderFragment's list. doInBackground builds the group. onPostExecute passes it to
 * showPhotoList, which appends it to the fragment's list and refreshes the adapter.
 */
package unnamed;

import com.rentario.piclibrary.utils.ImageTools;
import com.garnevex.common.local.bean.User;
import com.garnevex.common.task.MyAsyncTask;
import com.garnevex.wbx.bean.WxUserList;
import com.garnevex.wbx.fragment.WxHeaderFragment;

import java.io.File;
import java.util.ArrayList;

public class LocalPhotoLoadTask extends MyAsyncTask {

    final WxHeaderFragment fragment;

    public LocalPhotoLoadTask(WxHeaderFragment host, String tag) {
        super(tag);
        fragment = host;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return loadLocalPhotos();
    }

    @Override
    public void onPostExecute(Object result) {
        showPhotoList((WxUserList) result);
    }

    //Load local photos
    protected WxUserList loadLocalPhotos(Void... params) {
        String savePath = ImageTools.getSavePhotoPath();
        File file = new File(savePath);
        WxUserList wxUserList;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            wxUserList = new WxUserList();
            wxUserList.type_name = "本地";
            wxUserList.users = new ArrayList<User>();
            // listFiles can return null on an I/O error; the empty array then yields no users.
            for (File f : files != null ? files : new File[0]) {
                // The suffix check is case-sensitive: photo.jpg matches and photo.JPG does not.
                if (f.getName().endsWith("jpg")) {
                    User user = new User();
                    user.logo = f.getAbsolutePath();
                    wxUserList.users.add(user);
                }
            }
            if (wxUserList.users.size() > 0) {
                return wxUserList;
            }
        }
        return null;
    }

    protected void showPhotoList(WxUserList wxUserList) {
        // Skips the update when there is no photo group or the fragment's list has not been set
        // yet.
        if (wxUserList != null && WxHeaderFragment.getUserLists(fragment) != null) {
            WxHeaderFragment.getUserLists(fragment).add(wxUserList);
            WxHeaderFragment.getAdapter(fragment).notifyDataSetChanged();
        }
        super.onPostExecute(wxUserList);
    }

}
