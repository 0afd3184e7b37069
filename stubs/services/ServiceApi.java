// Stand-in for Play services' Api: a named pairing of a client builder with the key of its client.
package services;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

public final class ServiceApi<O> {
    private final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C extends Client> ServiceApi(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public ClientKey<?> getClientKey() {
        return clientKey;
    }

    public static final class ClientKey<C extends Client> {
    }

    public abstract static class ClientBuilder<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options,
                ServiceConnection.Callbacks callbacks, ServiceConnection.FailureListener failureListener);
    }

    /**
     * Declares no methods in this stub, unlike Play services' Api.Client, which declares connect,
     * disconnect and isConnected.
     */
    public interface Client {
    }

    public interface Options {
    }
}
