/*
 * Handles a tap on a news item in one of two ways chosen by mode. Mode 0 opens the item's link
 * through UrlLauncher, may send an alert if that launch throws, and then posts a click record with
 * ids and the link to a remote endpoint. Any other mode rewrites the link's utm_ query parameters
 * to fixed source, medium and campaign values. It then offers the result, with the item title as
 * subject, through the system share chooser. Both paths start activities from the static
 * NewsHubState.context, not from the tapped view.
 */
package com.selrabex.fotoaikeyboard.newshub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.Wja3o2vx62;
import com.selrabex.fotoaikeyboard.browser.UrlLauncher;
import com.selrabex.fotoaikeyboard.session.UserSession;
import com.selrabex.fotoaikeyboard.newsfeed.NewsHubState;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

import java.util.HashMap;

public final class NewsHubClickListener implements View.OnClickListener {
    public final NewsHubState holder;
    public final NewsHubItem item;
    /**
     * 0 selects open-and-record; every other value selects share.
     */
    public final int mode;

    public NewsHubClickListener(NewsHubState adapter, NewsHubItem item, int onclickMode) {
        this.mode = onclickMode;
        this.holder = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        NewsHubItem item;
        switch (this.mode) {
            case 0:
                item = this.item;

                // The view's context only gates the launch and supplies the Wja3o2vx62 instance; a
                // null item skips the launch without any report.
                if (view.getContext() != null) {
                    Wja3o2vx62 instance = Wja3o2vx62.Wja3o2vx62(view.getContext());
                    if (item != null) {
                        try {
                            new UrlLauncher().build().launch(NewsHubState.context, Uri.parse(item.link));
                        } catch (Exception e) {
                            // An alert is sent only when HISPj7KHQ7 returns false for this key,
                            // and cWbN6pumKk is given the key with true just before sending.
                            if (!instance.HISPj7KHQ7("newsHubCheckIaKey")) {
                                instance.cWbN6pumKk("newsHubCheckIaKey", true);
                                UserSession.reportAlert(NewsHubState.context, e.toString(), "NewsHubAlert", "newsHubCheckIaKey");
                            }
                        }
                    }
                }

                // The click record is posted whether the launch above succeeded, failed or was
                // skipped.
                item = this.item;
                Context context3 = NewsHubState.context;

                try {
                    Wja3o2vx62 instance2 = Wja3o2vx62.Wja3o2vx62(context3);
                    HashMap hashMap = new HashMap();
                    // If no instance is returned the map stays empty, but the post is still made.
                    if (instance2 != null) {
                        hashMap.put("pid", instance2.R7N8DF4OVS());
                        hashMap.put("bKey", UserSession.getBKey(context3));
                        hashMap.put("ver", "2.6.4");
                        hashMap.put("link", item.link);
                    }
                    ViewUtils.postJson(
                            "https://osclk.izooto.com/osclk",
                            hashMap,
                            null,
                            new ClickCallback(7)
                    );
                } catch (Exception e2) {
                    // Any exception while building or posting the record, including one from a
                    // null item, is reported through the application context instead of
                    // propagating.
                    UserSession.reportError(AppContextHolder.appContext, e2.toString(), "Util", "newsHubClickApi");
                }
                break;

            default:
                item = this.item;

                Intent sendIntent;
                // A null or empty link skips all rewriting and is shared unchanged.
                String value = item.link;

                if (value != null && !value.isEmpty()) {

                    // Links without '?' take the last else, which appends the fixed query to the
                    // whole link.
                    if (value.contains("?")) {

                        // '#' becomes a space before parsing so that text after it stays inside
                        // query values instead of becoming a fragment; each value read below turns
                        // spaces back into '#'. Example: ?utm_content=a#b parses as content "a b"
                        // and is restored to a#b.
                        value = value.replaceAll("#", " ");
                        Uri uri = Uri.parse(value);

                        String medium = uri.getQueryParameter("utm_medium");
                        if (medium != null) {
                            medium = medium.replaceAll(" ", "#");
                        }

                        String campaign = uri.getQueryParameter("utm_campaign");
                        if (campaign != null) {
                            campaign = campaign.replaceAll(" ", "#");
                        }

                        String source = uri.getQueryParameter("utm_source");
                        if (source != null) {
                            source = source.replaceAll(" ", "#");
                        }

                        String content = uri.getQueryParameter("utm_content");
                        if (content != null) {
                            content = content.replaceAll(" ", "#");
                        }

                        String term = uri.getQueryParameter("utm_term");
                        if (term != null) {
                            term = term.replaceAll(" ", "#");
                        }

                        // Every branch writes fixed source, medium and campaign values. All but
                        // the last drop the original query; only content and term are carried
                        // over, so the first two branches give the same result.
                        if (medium != null && campaign != null && source != null && content != null && term != null) {
                            // Only the text before the first '?' survives; the old query and
                            // anything after it are replaced.
                            String[] parts = value.split("\\?");

                            StringBuilder sb = new StringBuilder();
                            sb.append(parts[0])
                                    .append("?utm_source=izooto")
                                    .append("&utm_medium=news_hub_app")
                                    .append("&utm_campaign=share")
                                    .append("&utm_content=")
                                    .append(content)
                                    .append("&utm_term=")
                                    .append(term);

                            value = sb.toString();

                        } else if (content != null && term != null) {

                            String[] parts = value.split("\\?");

                            StringBuilder sb = new StringBuilder();
                            sb.append(parts[0])
                                    .append("?utm_source=izooto")
                                    .append("&utm_medium=news_hub_app")
                                    .append("&utm_campaign=share")
                                    .append("&utm_content=")
                                    .append(content)
                                    .append("&utm_term=")
                                    .append(term);

                            value = sb.toString();

                        } else if (content != null) {

                            String[] parts = value.split("\\?");

                            StringBuilder sb = new StringBuilder();
                            sb.append(parts[0])
                                    .append("?utm_source=izooto")
                                    .append("&utm_medium=news_hub_app")
                                    .append("&utm_campaign=share")
                                    .append("&utm_content=")
                                    .append(content);

                            value = sb.toString();

                        } else if (term != null) {

                            String[] parts = value.split("\\?");

                            StringBuilder sb = new StringBuilder();
                            sb.append(parts[0])
                                    .append("?utm_source=izooto")
                                    .append("&utm_medium=news_hub_app")
                                    .append("&utm_campaign=share")
                                    .append("&utm_term=")
                                    .append(term);

                            value = sb.toString();

                        } else {

                            // Reached when neither utm_content nor utm_term is present. It
                            // reparses the unmodified item.link, so the '#' swap above does not
                            // apply and the link's path and fragment survive.
                            Uri original = Uri.parse(item.link);
                            String query = original.getEncodedQuery();

                            StringBuilder sb = new StringBuilder();
                            if (query != null) {
                                for (String pair : query.split("&")) {
                                    // Drops empty pairs left by doubled '&' and every utm_ pair,
                                    // so the fixed ones are not duplicated. Example:
                                    // id=5&utm_medium=x&ref=a keeps id=5&ref=a& ahead of the three
                                    // fixed pairs.
                                    if (!pair.isEmpty() && !pair.startsWith("utm_")) {
                                        sb.append(pair).append("&");
                                    }
                                }
                            }
                            sb.append("utm_source=izooto")
                                    .append("&utm_medium=news_hub_app")
                                    .append("&utm_campaign=share");

                            // The query is set already encoded, so kept pairs keep their original
                            // escaping.
                            value = original.buildUpon().encodedQuery(sb.toString()).build().toString();
                        }

                    } else {

                        // Without '?' the split returns the whole link, so the fixed query follows
                        // it directly.
                        String[] parts = value.split("\\?");

                        StringBuilder sb = new StringBuilder();
                        sb.append(parts[0])
                                .append("?utm_source=izooto")
                                .append("&utm_medium=news_hub_app")
                                .append("&utm_campaign=share");

                        value = sb.toString();
                    }
                }

                // The rewritten link goes in as the shared text and the item title as the subject.
                sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", item.title);
                sendIntent.putExtra("android.intent.extra.TEXT", value);

                NewsHubState.context.startActivity(Intent.createChooser(sendIntent, "Share"));
                break;
        }
    }
}
