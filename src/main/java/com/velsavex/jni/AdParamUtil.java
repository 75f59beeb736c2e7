package com.velsavex.jni;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AdParamUtil {

	/** The ad config from the asset ad_param.json, or null when it can't be read or parsed. */
	public static JSONObject getConfigParam(Context context) {
		// An asset that is missing or is not a JSON object is caught below and gives null.
		try (InputStream in = context.getAssets().open("ad_param.json")) {
			// Delimiting on \A, the start of input, makes next() read the whole file; an empty
			// file throws instead.
			return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
