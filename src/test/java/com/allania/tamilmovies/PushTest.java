/*
 * Checks the app's messaging service without naming its class. The manifest lookup for the
 * MESSAGING_EVENT action picks the service, and Robolectric creates it. A message built from a
 * Bundle is then handed to onMessageReceived, and the debug lines the service logged are read
 * back.
 */
package com.allania.tamilmovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class PushTest extends AppTestBase {

    @Test
    public void theManifestsMessagingServiceLogsSenderAndData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the package limits the lookup to services that this app's manifest declares for
        // the action.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, services.size());
        // setupService builds the class found by name and runs its onCreate, as Android would
        // before delivering a message.
        FirebaseMessagingService service = (FirebaseMessagingService) Robolectric.setupService(
                Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class));

        Bundle message = new Bundle();
        // In a RemoteMessage bundle, "from" becomes getFrom(), and the remaining keys, here only
        // "movie", form getData().
        message.putString("from", "/topics/new-movies");
        message.putString("movie", "Kaithi");
        service.onMessageReceived(new RemoteMessage(message));

        List<String> logged = new ArrayList<>();
        // Only DEBUG lines under the tag "ContentValues" count, so the same text logged under
        // another tag or level fails the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ContentValues")) {
            if (item.type == Log.DEBUG) {
                logged.add(item.msg);
            }
        }
        assertTrue(logged.toString(), logged.contains("From: /topics/new-movies"));
        assertTrue(logged.toString(), logged.contains("Message data payload: {movie=Kaithi}"));
    }
}
