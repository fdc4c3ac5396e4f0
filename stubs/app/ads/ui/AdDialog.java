// Stand-in for the TedAdmobDialog exit dialog (not served here): its finish and review controls; no ad is loaded.
package app.ads.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.shinfandom.trot.lovecall.R;

public class AdDialog extends Dialog {
    public final Builder config;

    public AdDialog(Builder builder, int theme) {
        super(builder.context, theme);
        this.config = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        findViewById(ViewIds.tv_finish).setOnClickListener(new DialogDismissListener(this));
        findViewById(ViewIds.tv_review).setOnClickListener(view -> config.callback.onCancel());
    }

    /** Offline, no native ad is requested: the dialog shows its controls only. */
    public void loadNative() {
    }

    public static class Builder {
        public final Context context;
        public final int adType;
        public final String unitId;
        public DialogCallback callback;

        public Builder(Context context, int adType, String unitId) {
            this.context = context;
            this.adType = adType;
            this.unitId = unitId;
        }
    }
}
