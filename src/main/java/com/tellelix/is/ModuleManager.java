/*
 * Stores a module configuration JSON in key-value storage and reports whether a module is on. The
 * check passes only if the stored JSON parses to an enabled Module whose scene list has an entry
 * matching the module ID's name.
 */
package com.tellelix.is;

import strings.StringLookup;

import android.text.TextUtils;

import com.google.gson.Gson;

import api.DebugLog;
import app.api.MmkvStore;

import java.util.ArrayList;

public class ModuleManager {

    public static void init(String json) {
        // Null or empty input is only logged, so any previously stored configuration stays in
        // effect.
        if (TextUtils.isEmpty(json)) {
            DebugLog.logError(StringLookup.lookup(""), StringLookup.lookup(""));
        } else {
            MmkvStore.putString(StringLookup.lookup(""), json);
        }
    }

    public static boolean isModuleEnable(ModuleId moduleId) {
        String json = MmkvStore.getString(StringLookup.lookup(""));
        if (!TextUtils.isEmpty(json)) {
            // The stored JSON is parsed again on every call, so a configuration saved by init
            // takes effect immediately.
            Gson gson = new Gson();
            Module module = gson.fromJson(json, Module.class);
            if (module != null && module.isEnable()) {
                ArrayList<Module.Scenes> list = module.getScenesList();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getScenes().equals(moduleId.getName())) {
                            return true;
                        }
                    }
                }
            }
        }
        
        return false;
    }
}
