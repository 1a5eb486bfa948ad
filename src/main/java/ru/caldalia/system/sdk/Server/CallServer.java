package ru.caldalia.system.sdk.Server;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ru.caldalia.system.sdk.Models.Server;

public class CallServer extends AsyncTask<Void, Void, Void> {
    // The server's base address, set by the app
    public static String sServerUrl;

    private Architect mArchitect;
    private String mUrl;

    CallServer(Architect architect) {
        this.mArchitect = architect;
    }

    @Override
    protected void onPreExecute() {
        mArchitect.preExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        mArchitect.doInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        mArchitect.postExecute();
    }

    public void complementUrl(String path) {
        mUrl = sServerUrl + path;
    }

    public String synchData(String json) throws IOException {
        Log.d("SdkCallServer", "synchData: " + mUrl);
        int timeout = Server.get().getTimeout() * 1000;
        HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() >= 400) {
                throw new IOException("Server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
