/*
 * Edits one text field of the user's details, chosen by the "title" extra. The title is compared
 * with string resources to pick both the starting text and a validation mode. Type 1 requires a
 * non-empty nickname, type 2 requires text matching reg, and other titles are not checked while
 * typing. The finish button writes the edited text back into the incoming extras under the key
 * that matches the title, then jumps to MyDetailsActivity with them.
 */
package com.mivovel.android.activity.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivovel.android.R;
import com.mivovel.android.activity.BaseActivity;
import com.mivovel.android.utils.ActivityUtils;

public class ContentEditActivity extends BaseActivity {
	/**
	 * Requires a letter first and then 5 to 19 letters, digits or underscores, so 6 to 20
	 * characters in all: "a12345" passes, while "a1234" and "1abcde" fail.
	 */
	private String reg = "^[a-zA-Z][a-zA-Z0-9_]{5,19}$";
	//1 设置昵称时，2 设置微信号时
	private int type = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		initComponent();
	}

	void initComponent() {
		final String title = getIntent().getExtras().getString("title");
		final String content = getIntent().getExtras().getString("content");
		final Bitmap bitmap = getIntent().getExtras().getParcelable("data");
		getBtnGoBack().setVisibility(View.VISIBLE);
		super.getTvTitle().setText(title);
		super.getTvTitle().setTextColor(getTvTitle().getResources().getColor(R.color.text_color_white));
		getBottomLayout().setVisibility(View.GONE);

		super.getBtnGoBack().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				//带有城市编码时直接关闭，否则返回MyDetails
				if(getIntent().getExtras().getInt("cityCode") > 0){
					finish();
				}else{
					ActivityUtils.jump(ctx, MyDetailsActivity.class,getIntent().getExtras());
					finish();
				}
			}
		});

		// 将子类布局引入父窗体布局
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contextView = mInflater.inflate(R.layout.activity_content_edit, null);
		getMainLayout().addView(contextView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// 获得控件id
		final EditText edtContent = (EditText) contextView.findViewById(R.id.edtContent);
		final Button btnFinish = (Button) contextView.findViewById(R.id.btnFinish);
		final TextView tvHint = (TextView) contextView.findViewById(R.id.tvHint);

		edtContent.setHint(title);
		edtContent.setHintTextColor(getResources().getColor(R.color.background_color_gray1));
		final Bundle bundle = getIntent().getExtras();
		//判断跳转至MyName
		if (getResources().getText(R.string.activity_my_name).toString().equals(bundle.getString("title"))) {
			edtContent.setText(bundle.getString("name"));
			// type selects the rule the text watcher applies; for any other title, such as the
			// location title handled on finish, it stays 0 and no rule applies.
			type = 1;
		} 
		//判断跳转至MyWechat
		if (getResources().getText(R.string.activity_my_wechat).toString().equals(bundle.getString("title"))) {
			edtContent.setText(bundle.getString("wechat"));
			type = 2;
		}
		

		//设置EditText的输入监听
		edtContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String s1 = s.toString();
				switch (type) {
				//监听昵称输入时的提示
				case 1:
					// A nickname is only checked for being empty, so any single character makes
					// finish clickable again.
					if(s1.length() < 1){
						tvHint.setText(getResources().getText(R.string.title_name_fail_hint));
						tvHint.setTextColor(getResources().getColor(R.color.solid_red));
						btnFinish.setClickable(false);
					}else{
						tvHint.setText("");
						btnFinish.setClickable(true);
					}
					break;

				case 2:
					// matches needs the whole text to fit reg; while the text fails, finish is
					// made unclickable and the red hint stays shown.
					if(!s1.matches(reg)){
						tvHint.setText(getResources().getText(R.string.title_fail_hint));
						tvHint.setTextColor(getResources().getColor(R.color.solid_red));
						btnFinish.setClickable(false);
					}else{
						tvHint.setText("");
						btnFinish.setClickable(true);
					}
					break;
				}
				
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		btnFinish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty field shows a toast naming the field instead of saving.
				if ("".equals(edtContent.getText().toString())) {
					Toast.makeText(ctx, "请填写" + getIntent().getStringExtra("title"), Toast.LENGTH_LONG).show();
				} else {
					// The result is added to the extras this screen received, so their other
					// entries go back to MyDetailsActivity along with the edited value.
					Bundle bundle2 = getIntent().getExtras();
					if (getResources().getText(R.string.activity_my_name).toString().equals(bundle2.getString("title"))) {
						bundle2.putString("name", edtContent.getText().toString());
					}
					if (getResources().getText(R.string.activity_my_wechat).toString().equals(bundle2.getString("title"))) {
						bundle2.putString("wechat", edtContent.getText().toString());
					}
					// The location title has no typing rule, but its text is still saved here
					// under "cityName".
					if (getResources().getText(R.string.activity_my_location).toString().equals(bundle2.getString("title"))) {
						bundle2.putString("cityName", edtContent.getText().toString());
					}
					bundle2.putString("content", "1234");
					ActivityUtils.jump(ctx, MyDetailsActivity.class,bundle2);
					finish();
				}
			}
		});
	}
}
