/*
 * Routes taps on the my page. Settings opens its own screen; about, agreement and privacy each
 * show a titled text dialog; the opinion row opens a dialog with a text field whose send button
 * passes the typed text to sendOpinion. sendOpinion rejects empty text with a toast and otherwise
 * hands the text to the system chooser as plain text.
 */
package flc.ast.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.mimico.sheng.R;

import app.databinding.MyPageBinding;

import flc.ast.BaseFrg;
import flc.ast.activity.SettingActivity;

/**
 * The my tab: settings, the app's name and version, its agreement and privacy texts, and feedback
 * handed to the system's share sheet.
 */
public class MyFragment extends BaseFrg<MyPageBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        mDataBinding.ivMySettings.setOnClickListener(this);
        mDataBinding.llMyOpinion.setOnClickListener(this);
        mDataBinding.llMyAbout.setOnClickListener(this);
        mDataBinding.llMyAgreement.setOnClickListener(this);
        mDataBinding.llMyPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMySettings:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.llMyAbout:
                // about_text is a format string, filled here with the app's name and this
                // package's version name.
                showText(R.string.my_about, getString(R.string.about_text, getString(R.string.app_name), versionName()));
                break;
            case R.id.llMyAgreement:
                showText(R.string.my_agreement, getString(R.string.agreement_text));
                break;
            case R.id.llMyPrivacy:
                showText(R.string.my_privacy, getString(R.string.privacy_text));
                break;
            case R.id.llMyOpinion:
                // A new field is made on each tap, so text typed earlier is not kept between
                // openings.
                EditText editText = new EditText(getContext());
                editText.setHint(R.string.opinion_hint);
                // The dialog closes on send whether or not the text goes out; an empty entry only
                // leaves a toast.
                new AlertDialog.Builder(getContext()).setTitle(R.string.my_opinion).setView(editText)
                        .setPositiveButton(R.string.send, (dialog, which) -> sendOpinion(editText.getText().toString()))
                        .show();
                break;
        }
    }

    private void showText(int title, String text) {
        new AlertDialog.Builder(getContext()).setTitle(title).setMessage(text).show();
    }

    private String versionName() {
        try {
            // Looks up this app's own package with flags 0, which asks for no extra info, and
            // reads its versionName.
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed, so this lookup does not fail in
            // practice; the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private void sendOpinion(String text) {
        // TextUtils.isEmpty counts only null or zero length as empty, so text made only of spaces
        // is still sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.b(R.string.opinion_empty);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the system show its app picker each time, titled with the opinion
        // string, instead of using a default app.
        startActivity(Intent.createChooser(intent, getString(R.string.my_opinion)));
    }
}
