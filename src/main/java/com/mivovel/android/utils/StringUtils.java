package com.mivovel.android.utils;

import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 字符串处理工具类
 */
public class StringUtils {

	/**
	 * 去掉字符串中的空格
	 * 
	 * @param string
	 *            String
	 * @return String
	 */
	public static String trim(String string) {
		// Input that CheckUtils treats as empty yields "", so callers never get null back.
		return (CheckUtils.isEmpty(string)) ? "" : string.trim();
	}

	/**
	 * 将字符串转换成HTML字符实体，解决乱码问题
	 * 
	 * @param string
	 *            String
	 * @return String
	 */
	public static String fmtStrToHtml(String string) {
		if (CheckUtils.isEmpty(string)) {
			return "";
		}
		// Each UTF-16 char becomes a decimal entity, e.g. "A" gives "&#65;".
		char[] data = string.toCharArray();
		String dest = "";
		for (char aData : data) {
			dest += ("&#" + (int) aData + ";");
		}
		return dest;
	}

	/**
	 * 字符从开始到目标字符串的位置删除
	 * 
	 * @param string
	 *            String
	 * @param detaStr
	 *            String
	 * @return String
	 */
	public static String delFront(String string, String detaStr) {
		if (CheckUtils.isEmpty(string) || CheckUtils.isEmpty(detaStr)) {
			return string;
		}
		// Only the first occurrence counts, and it is removed with everything before it, e.g.
		// ("a/b/c", "/") gives "b/c". Without a match the input comes back unchanged.
		int index = string.indexOf(detaStr);
		int length = detaStr.length();
		if (index != -1) {
			string = string.substring(index + length, string.length());
		}
		return string;
	}

	/**
	 * 字符从目标字符串位置到字符末尾处删除
	 * 
	 * @param string
	 *            String
	 * @param detaStr
	 *            String
	 * @return String
	 */
	public static String delBehind(String string, String detaStr) {
		if (CheckUtils.isEmpty(string) || CheckUtils.isEmpty(detaStr)) {
			return string;
		}
		// Cuts from the first occurrence to the end, e.g. ("a/b/c", "/") gives "a".
		int index = string.indexOf(detaStr);
		if (index != -1) {
			string = string.substring(0, index);
		}
		return string;
	}

	/**
	 * 截取一定长度的字符串
	 * 
	 * @param str
	 *            String
	 * @param intLen
	 *            int
	 * @param symbol
	 *            String
	 * @return String
	 * @throws Exception
	 *             Exception
	 */
	public static String getSpecLengthStr(String str, int intLen, String symbol)
			throws Exception {
		// Strings already within intLen are returned without the symbol.
		if (getStrLength(str) > intLen) {
			// "Unicode" encodes two bytes per char after a two-byte order mark, high byte first. A
			// low byte always counts 1 and a nonzero high byte adds 1, so a CJK char counts 2 and
			// an ASCII char counts 1.
			byte[] bt = str.getBytes("Unicode");
			int k = 0;
			int i;
			// 跳过前两个字节的字节序标记
			for (i = 2; i < bt.length && k < intLen; i++) {
				if (i % 2 == 1) {
					k++;
				} else {
					if (bt[i] != 0) {
						k++;
					}
				}
			}

			// An odd i means the cut would split a wide char, so that char is dropped. E.g. "ab中文"
			// with intLen 3 stops inside 中 and yields "ab" plus symbol.
			if (i % 2 == 1) {
				if (bt[i - 1] != 0) {
					i = i - 1;
				} else {
					i = i + 1;
				}
			}
			str = new String(bt, 0, i, "Unicode") + symbol;
		}
		return str;
	}

	/**
	 * 将字符串按照指定长度拆分成数组
	 * 
	 * @param text
	 *            String
	 * @param len
	 *            int
	 * @return String[]
	 */
	public static String[] splitText(String text, int len) {
		if (CheckUtils.isEmpty(text)) {
			return new String[0];
		}
		List<String> texts = new ArrayList<String>();
		StringBuffer temp = new StringBuffer();
		int gblen = 0;
		// Each piece stays within len as measured by getStrLength, e.g. "ab中" with len 3 gives
		// ["ab", "中"].
		while (text.length() > 0) {
			String c = text.substring(0, 1);
			int gbl = getStrLength(c);
			if (gblen + gbl > len) {
				texts.add(temp.toString());
				temp = new StringBuffer();
				gblen = 0;
			}
			text = text.substring(1);
			temp.append(c);
			gblen += gbl;
		}
		if (temp.length() > 0) {
			texts.add(temp.toString());
		}
		return texts.toArray(new String[texts.size()]);
	}

	/**
	 * 获得字符串的长度 中文占两个字符
	 * 
	 * @param value
	 *            String
	 * @return int
	 */
	public static int getStrLength(String value) {
		if (value == null || value.equals("")) {
			return 0;
		}
		byte[] bytes;
		try {
			// A GB2312 char takes two bytes and an ASCII char one. Chars it cannot encode are
			// replaced by one byte each. An unavailable charset yields 0.
			bytes = value.getBytes("gb2312");
		} catch (UnsupportedEncodingException e) {
			return 0;
		}
		return bytes.length;
	}

	/**
	 * 字符替换
	 * 
	 * @param str
	 *            String
	 * @param oldstr
	 *            String
	 * @param newstr
	 *            String
	 * @return String
	 */
	public static String replaceAll(String str, String oldstr, String newstr) {
		if (CheckUtils.isEmpty(str)) {
			return str;
		}
		int idx = str.indexOf(oldstr);
		// Repeats until no occurrence is left, so an occurrence formed by a replacement is
		// replaced as well. A replacement that holds oldstr itself takes one pass only.
		while (idx != -1) {
			str = replace(str, oldstr, newstr);
			idx = newstr.indexOf(oldstr) != -1 ? -1 : str.indexOf(oldstr);
		}
		return str;
	}

	/**
	 * 字符替换
	 * 
	 * @param line
	 *            String
	 * @param oldString
	 *            String
	 * @param newString
	 *            String
	 * @return String
	 */
	public static String replaceIgnoreCase(String line, String oldString,
			String newString) {
		if (CheckUtils.isEmpty(line)) {
			return line;
		}
		String lcLine = line.toLowerCase();
		String lcOldString = oldString.toLowerCase();
		int i = 0;
		if ((i = lcLine.indexOf(lcOldString, i)) >= 0) {
			char[] line2 = line.toCharArray();
			char[] newString2 = newString.toCharArray();
			int oLength = oldString.length();
			StringBuffer buf = new StringBuffer(line2.length);
			buf.append(line2, 0, i).append(newString2);
			i += oLength;
			int j = i;
			while ((i = lcLine.indexOf(lcOldString, i)) > 0) {
				buf.append(line2, j, i - j).append(newString2);
				i += oLength;
				j = i;
			}
			buf.append(line2, j, line2.length - j);
			return buf.toString();
		}
		return line;
	}

	/**
	 * 字符替换
	 * 
	 * @param str
	 *            String
	 * @param oldstr
	 *            String
	 * @param newstr
	 *            String
	 * @return String
	 */
	public static String replace(String str, String oldstr, String newstr) {
		if (CheckUtils.isEmpty(str)) {
			return str;
		}
		// split keeps empty leading and trailing pieces, so ("a-b-", "-", "+") gives "a+b+".
		String[] tmp = split(str, oldstr);
		String returnstr = null;
		if (tmp.length == 0) {
			returnstr = null;
		} else {
			returnstr = tmp[0];
			for (int i = 0; i < tmp.length - 1; i++) {
				returnstr = dealNull(returnstr) + newstr + tmp[i + 1];
			}
		}
		return dealNull(returnstr);
	}

	/**
	 * 字符串按分隔符分隔
	 * 
	 * @param source
	 *            String
	 * @param div
	 *            String
	 * @return String[]
	 */
	public static String[] split(String source, String div) {
		// The first pass counts separators to size the array: pieces = separators + 1, found
		// without overlap. E.g. ("a,,b", ",") gives ["a", "", "b"]; "" gives an empty array.
		int arynum = 0;
		int intIdx = 0;
		int div_length = div.length();
		if (source.compareTo("") != 0) {
			if (source.indexOf(div) != -1) {

				intIdx = source.indexOf(div);

				for (int intCount = 1; source.indexOf(div, intIdx + div_length) != -1; intCount++) {
					intIdx = source.indexOf(div, intIdx + div_length);
					arynum = intCount;
				}

				arynum += 2;
			} else {
				arynum = 1;
			}
		} else {
			arynum = 0;
		}

		String[] returnStr = new String[arynum];

		if (source.compareTo("") != 0) {
			if (source.indexOf(div) != -1) {
				intIdx = source.indexOf(div);
				returnStr[0] = source.substring(0, intIdx);
				for (int intCount = 1; source.indexOf(div, intIdx + div_length) != -1; intCount++) {
					int intIdex = source.indexOf(div, intIdx + div_length);
					returnStr[intCount] = source.substring(intIdx + div_length,
							intIdex);

					intIdx = source.indexOf(div, intIdx + div_length);

				}
				returnStr[arynum - 1] = source.substring(intIdx + div_length,
						source.length());
			} else {
				returnStr[0] = source.substring(0, source.length());
			}
		}
		return returnStr;
	}

	private static volatile Random randGen = null;

	private static char[] numbersAndLetters = null;

	private static Object initLock = new Object();

	private static volatile Random intRandGen = null;

	private static char[] intNumbersAndLetters = null;

	private static Object intInitLock = new Object();

	/**
	 * The random string method.
	 * 
	 * @param length
	 *            int
	 * @return return the string
	 */
	public final static String randomString(int length) {
		// Returns null, not "", for lengths below 1.
		if (length < 1) {
			return null;
		}
		if (randGen == null) {
			synchronized (initLock) {
				if (randGen == null) {
					// Digits appear twice among the 72 chars, so each digit is twice as likely as
					// each letter.
					numbersAndLetters = ("0123456789abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ")
							.toCharArray();
					randGen = new Random();
				}
			}
		}
		char[] randBuffer = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			randBuffer[i] = numbersAndLetters[randGen.nextInt(numbersAndLetters.length)];
		}
		return new String(randBuffer);
	}

	/**
	 * The int random string method.
	 * 
	 * @param length
	 *            int
	 * @return return the int string
	 */
	public final static String randomInt(int length) {
		if (length < 1) {
			return null;
		}
		if (intRandGen == null) {
			synchronized (intInitLock) {
				if (intRandGen == null) {
					// Zero is excluded, so the result never has a leading zero.
					intNumbersAndLetters = ("123456789").toCharArray();
					intRandGen = new Random();
				}
			}
		}
		char[] randBuffer = new char[length];
		for (int i = 0; i < randBuffer.length; i++) {
			randBuffer[i] = intNumbersAndLetters[intRandGen.nextInt(9)];
		}
		return new String(randBuffer);
	}

	/***************************************************************************
	 * 生成指定位数的字符串（左补0）
	 * 
	 * @param seq
	 *            int 要格式化的数字
	 * @param formatLength
	 *            int
	 */
	public static String getNumberBySpecificLength(int seq, int formatLength) {
		String intStrNum = Integer.toString(seq);
		int intStrLength = intStrNum.length();
		// Left-pads only, and longer numbers are returned whole, e.g. (7, 3) gives "007".
		for (int i = 0; i < formatLength - intStrLength; i++) {
			intStrNum = "0" + intStrNum;
		}
		return intStrNum;
	}

	private static String dealNull(String str) {
		String returnstr;
		if (str == null) {
			returnstr = "";
		} else {
			returnstr = str;
		}
		return returnstr;
	}

	public String subString(String strOrg, int start) {

		return new String(strOrg.substring(start));
	}

	/**
	 * 文字切出
	 * 
	 * @param in
	 *            String
	 * @param start
	 *            int
	 * @param end
	 *            int
	 * @return String
	 */
	public static String subString(String in, int start, int end) {

		String out = "";
		try {
			// Any failure, including bad bounds, yields "".
			out = in.substring(start, end);
		} catch (Exception e) {

		}
		return out;
	}

	/**
	 * 
	 * @param in
	 *            Object
	 * @return String
	 */
	public static String objToStr(Object in) {
		String out = "";
		try {
			// A null argument gives the text "null", not "".
			out = String.valueOf(in);
		} catch (Exception e) {

		}
		return out;
	}

	public static String numToStr(int number, int digit) {

		String out = "";
		try {
			NumberFormat nf = NumberFormat.getNumberInstance();
			// Min and max together fix the integer digits: (5, 3) gives "005" and (1234, 3) gives
			// "234". Grouping separators of the default locale may appear.
			nf.setMinimumIntegerDigits(digit);
			nf.setMaximumIntegerDigits(digit);
			out = nf.format(number);
		} catch (Exception e) {

		}
		return out;
	}

	/**
	 * 
	 * @param in
	 *            String
	 * @return Integer
	 */
	public static Integer strToInteger(String in) {

		Integer out = 0;
		try {
			// Null or unparsable input yields 0.
			out = Integer.parseInt(in);
		} catch (Exception e) {

		}
		return out;
	}

}
