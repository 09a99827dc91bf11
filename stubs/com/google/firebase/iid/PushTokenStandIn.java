// Stand-in for Google's push server, which can't be reached here. Firebase Messaging asks it for
// the device's push token through an instance id (the interface the firebase-iid library
// implements); listed in the manifest's Firebase component list as a library's registrar would be,
// this one gives FirebaseMessaging a token made on this machine and kept in memory. A new token
// (after deleteToken, or when rotate stands for the server replacing it) goes to the listeners:
// FirebaseMessaging, which hands it to the app's messaging service (onNewToken).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class PushTokenStandIn implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .factory(container -> new InstanceId()).build());
    }

    /** This install's id and push token. */
    public static final class InstanceId implements FirebaseInstanceIdInternal {
        private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
        private final List<NewTokenListener> listeners = new ArrayList<>();
        private String token;

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getToken() {
            String made;
            List<NewTokenListener> told;
            synchronized (this) {
                if (token != null) {
                    return token;
                }
                token = made = id + ":local-" + UUID.randomUUID();
                told = new ArrayList<>(listeners);
            }
            for (NewTokenListener listener : told) {
                listener.onNewToken(made);
            }
            return made;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        /** The push server replaces this install's token: returns the new one, told to the listeners. */
        public String rotate() {
            synchronized (this) {
                token = null;
            }
            return getToken();
        }

        @Override
        public synchronized void deleteToken(String senderId, String scope) {
            token = null;
        }

        @Override
        public synchronized void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }
    }
}
