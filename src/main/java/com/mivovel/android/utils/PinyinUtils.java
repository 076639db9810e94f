/*
 * Finds the index letter of a string from its first character only: ASCII letters directly,
 * Chinese characters through pinyin4j, and "#" for anything else.
 */
package com.mivovel.android.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 拼音工具类
 */
public class PinyinUtils {

	/**
	 * 首字的拼音首字母, upper case (北京 → "B"); a first letter A-Z as itself; "#" otherwise.
	 */
	public static String getPinYinHeadChar(String str) {
		if (CheckUtils.isEmpty(str)) {
			return "#";
		}
		char c = str.charAt(0);
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
			return String.valueOf(Character.toUpperCase(c));
		}
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		try {
			// pinyin4j returns every reading of a character that has more than one, so the first
			// is taken; it returns null for a non-Chinese character, which falls through to "#".
			String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
			if (pinyin != null && pinyin.length > 0) {
				return pinyin[0].substring(0, 1);
			}
		} catch (Exception e) {
			LogUtils.logE(e);
		}
		return "#";
	}
}
