package app.dallalio.ads;

import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import techno.info.agecalculator.MainActivity;

/**
 * Compares the fetched "code" with the app's version code and, when the fetched one is newer,
 * offers the update on the store page.
 */
public class UpdateListener implements e.g.c.i.n {
    public final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g.c.i.b databaseError) {
        System.out.println("The read failed: " + databaseError.a_5);
        Log.e("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR    ");
    }

    @Override
    public void b(e.g.c.i.a dataSnapshot) {
        String code = dataSnapshot.a().toString();
        try {
            // A code that is no number throws here and shows nothing.
            int versionCode = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionCode;
            if (Integer.parseInt(code.trim()) > versionCode) {
                new AlertDialog.Builder(this.activity)
                        .setTitle("Update available")
                        .setMessage("A new version of this app is available on the store.")
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                activity.openRatePage();
                            }
                        })
                        .setNegativeButton("Later", null)
                        .show();
            }
        } catch (Exception e) {
        }
    }
}
