/*
 * Saves and loads Settings through a SettingsRepository. The constructor is private, so
 * Factory.newInstance is the way to get an instance with the repository already set.
 */
package com.lordetia.core.model.business;

import android.content.Context;

import com.lordetia.core.model.Settings;
import com.lordetia.core.model.repository.preferences.SettingsRepository;

/*
 *  settings save & load
 */
public class SettingsBO {

    private SettingsRepository mRepo;

    private SettingsBO() {
    }


    public void setSettingsRepository(SettingsRepository repo) {
        mRepo = repo;
    }

    public Settings save(Settings s) {

        return mRepo.create(s);
    }


    public Settings load(){
        Settings mSetting = mRepo.load();
        return mSetting;
    }

    public static class Factory {

        /**
         * Builds the repository from the given context, so save and load can be called right away.
         */
        public static SettingsBO newInstance(Context ctx) {
            SettingsBO repoBO = new SettingsBO();
            repoBO.setSettingsRepository(new SettingsRepository(ctx));
            return repoBO;
        }
    }

}
