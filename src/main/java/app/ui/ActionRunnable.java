/*
 * Runs one of many unrelated UI and player actions. An integer kind, fixed at construction, picks
 * the action, and a single target object is cast to whatever type that kind expects. Most paging
 * kinds drop the adapter's last row, clear a loading flag and append the next slice of the
 * fragment's backing list, 10 or 15 rows at a time. Three kinds ask an NTP server for the time and
 * store it in milliseconds on an adapter, falling back to 0. The rest update a view, call a player
 * or browser method, notify listeners, or post a connectivity result for any kind outside 0 to 20.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackRegistry;
import app.lang.Checks;
import app.lang.PrivateMembers;
import app.connection.ConnectionManager;
import app.listener.PlayerListener;
import logging.Logger;
import app.ntp.TimeClient;
import app.ntp.TimeInfo;
import app.player.ListenerNotifier;
import app.ui.clicks.BaseRecyclerAdapter;
import app.ui.clicks.QuestionAdapter;
import app.ui.clicks.SolutionAdapter;
import app.ui.clicks.ArticleListAdapter;
import app.ui.clicks.SubjectiveAdapter;
import app.ui.clicks.TimeAdapter;
import app.util.AppUtils;
import ui.binding.FragmentCustomDoubtsBinding;

import com.appx.core.helper.CustomDefaultTimeBar;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.utils.PaymentHelper;
import com.appx.core.youtube.YTubeFragment;
import com.appx.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One instance carries exactly one action, so the kind and target paired at construction decide
 * everything run() does. A target of the wrong type fails with ClassCastException at the cast in
 * its branch.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 20 have their own cases, and every other value,
     * negative ones included, falls through to the connectivity check.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its required type differs per kind, ranging from
     * fragments and views to a String used as an exception message.
     */
    public final Object target;

    @Override
    public final void run() {
        // Assigned on both paths of case 3's try, so it is always set before it is stored.
        long networkTime;
        int action = this.kind;
        // The starting value 1 is the offscreen page limit case 2 uses when the pager has one page
        // or none.
        int pageLimit = 1;
        // Stays 0 when the NTP request in case 5 or 8 throws, because those catch blocks leave it
        // untouched.
        long serverTime = 0;
        switch(action) {
            // Appends the next slice of items to the adapter but removes nothing itself; the row
            // notification is left to the posted runnable.
            case 0:
                InfiniteListFragment listFragment = (InfiniteListFragment)this.target;
                RecyclerView recyclerView=(RecyclerView)listFragment.binding.recyclerView;
                // Kind 1 of AdapterUpdateRunnable reports a removal at the position equal to the
                // adapter's count at the time it runs.
                Runnable runnable = new AdapterUpdateRunnable(listFragment, 1);
                // post queues the notification instead of running it here, so it happens later on
                // the view's thread.
                recyclerView.post(runnable);
                // Cleared before the branch below, so the flag is reset on both the early-return
                // path and the final path.
                listFragment.isLoading= Boolean.FALSE;
                // The slice ends 10 past what the adapter already shows. With 20 rows shown and 45
                // items, listEnd is 30 and items 20 to 29 are added.
                int listEnd=listFragment.adapter.getItemCount()+10;
                // The test is strictly greater. With exactly 30 items the final path adds the same
                // range 20 to 29, so both paths agree in that case.
                if(listFragment.items.size()>listEnd) {
                    Logger.debug("Adding 10 more");
                    BaseRecyclerAdapter baseRecyclerAdapter= listFragment.adapter;
                    baseRecyclerAdapter.addItems(listFragment.items.subList(baseRecyclerAdapter.getItemCount(), listEnd));
                    return;
                }
                // Fewer than 10 items remain. With 20 rows shown and 25 items, items 20 to 24 are
                // added and the list is complete.
                Logger.debug("Final add %s", listFragment.items.size());
                BaseRecyclerAdapter finalAdapter= listFragment.adapter;
                // When the adapter already shows every item, the slice runs from size to size and
                // is empty.
                finalAdapter.addItems(listFragment.items.subList(finalAdapter.getItemCount(), listFragment.items.size()));
                return;
            // Resets the doubt form: clears the typed text, then hides the image preview and the
            // attachment area.
            case 1:
                CustomDoubtsFragment doubtsFragment = (CustomDoubtsFragment)this.target;
                // Fails fast on a null target before binding is read.
                Checks.checkNotNull(doubtsFragment, "doubtsFragment");
                FragmentCustomDoubtsBinding fragmentCustomDoubtsBinding=doubtsFragment.binding;
                if(fragmentCustomDoubtsBinding!=null) {
                    fragmentCustomDoubtsBinding.editText.getText().clear();
                    FragmentCustomDoubtsBinding imageBinding=doubtsFragment.binding;
                    if(imageBinding!=null) {
                        ((ImageView)imageBinding.imageView).setVisibility(View.GONE);
                        FragmentCustomDoubtsBinding layoutBinding=doubtsFragment.binding;
                        if(layoutBinding!=null) {
                            layoutBinding.attachmentLayout.setVisibility(View.GONE);
                            return;
                        }
                        // throwUninitialized reports the unset binding. The throw null that
                        // follows raises NullPointerException, so this branch never completes
                        // normally.
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                Checks.throwUninitialized("binding");
                throw null;
            // Attaches the shared static pagerAdapter to the view pager, sizes the offscreen
            // limit, then links the tab layout.
            case 2:
                TabbedPagerFragment pagerFragment = (TabbedPagerFragment)this.target;
                pagerFragment.binding.vieVpgContainer.setAdapter(TabbedPagerFragment.pagerAdapter);
                // Keeps all pages but one alive, at least one.
                if(TabbedPagerFragment.pagerAdapter.getPageCount()>1) {
                    // With 4 pages the limit becomes 3.
                    pageLimit=TabbedPagerFragment.pagerAdapter.getPageCount()-1;
                }
                pagerFragment.binding.vieVpgContainer.setOffscreenPageLimit(pageLimit);
                // Done after setAdapter, so the tab layout is built from the pages the pager now
                // has.
                pagerFragment.binding.tabLayout.setupWithViewPager(pagerFragment.binding.vieVpgContainer);
                return;
            // Fetches the time from the public NTP pool host and stores it in milliseconds on the
            // test series adapter.
            case 3:
                TestSeriesFragment seriesFragment = (TestSeriesFragment)this.target;
                Checks.checkNotNull(seriesFragment, "seriesFragment");
                TimeAdapter timeAdapter=seriesFragment.recyclerAdapter;
                if (timeAdapter!=null) {
                    try {
                        // Cases 5 and 8 repeat this same request, and each call creates a fresh
                        // client.
                        TimeClient timeClient = new TimeClient();
                        // Set before getTime so the request uses it.
                        timeClient.timeout=5000;
                        // getByName resolves the host inside the try, so a lookup failure also
                        // lands in the catch. Android rejects network access on the main thread
                        // with an exception, which would also end in the catch, so this kind needs
                        // a background thread to yield a real time.
                        TimeInfo timeInfo = timeClient.getTime(InetAddress.getByName("pool.ntp.org"));
                        timeInfo.compute();
                        // Uses the timestamp that readTimestamp(32) returns from the reply
                        // message, converted to milliseconds. No offset or delay correction is
                        // applied to it here.
                        networkTime = timeInfo.message.readTimestamp(32).toMillis();
                        // The socket is closed and the client marked not open only after a
                        // successful read.
                        DatagramSocket datagramSocket = timeClient.socket;
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        timeClient.socket = null;
                        timeClient.open = false;
                    } catch (Exception ignored) {
                        // Any failure, from lookup to reading the reply, leaves 0 instead of a
                        // time.
                        networkTime = 0L;
                    }
                    // Written even when the request failed, so an earlier value is replaced by 0.
                    timeAdapter.serverTime = networkTime;
                    return;
                }
                Checks.throwUninitialized("recyclerAdapter");
                throw null;
            // Drops the adapter's last row, then appends up to 10 more questions, together with
            // matching solutions when there are any.
            case 4:
                PagedQuestionFragment questionFragment = (PagedQuestionFragment)this.target;
                Checks.checkNotNull(questionFragment, "questionFragment");
                // The catch logs any exception from this block and returns, including index errors
                // from remove or subList.
                try {
                    QuestionAdapter questionAdapter=questionFragment.adapter;
                    if (questionAdapter!=null) {
                        // With 11 rows, index 10 is removed. An empty adapter gives index -1,
                        // which throws into the catch.
                        questionAdapter.items.remove(questionAdapter.getItemCount() - 1);
                        // After removal the count equals the removed index, 10 in that example,
                        // and that is the position reported.
                        questionAdapter.notifyItemRemoved(questionAdapter.getItemCount());
                        questionFragment.isLoading= false;
                        QuestionAdapter questionCountAdapter = questionFragment.adapter;
                        if (questionCountAdapter!=null) {
                            // With 20 rows left, the page ends at 30.
                            int questionEnd = questionCountAdapter.getItemCount() + 10;
                            // Both lists must be longer than the page end to take 10 of each. With
                            // 50 questions and 50 solutions, entries 20 to 29 of both are added.
                            if (questionFragment.oGquestion.size() > questionEnd && questionFragment.solution.size() > questionEnd) {
                                QuestionAdapter bothAdapter = questionFragment.adapter;
                                if (bothAdapter!=null) {
                                    List<NewTestQuestionCombinedModel> subListOGquestion = questionFragment.oGquestion.subList(bothAdapter.getItemCount(), questionEnd);
                                    List<NewTestQuestionCombinedModel> solutionSource = questionFragment.solution;
                                    QuestionAdapter solutionCountAdapter = questionFragment.adapter;
                                    if (solutionCountAdapter!=null) {
                                        List<NewTestQuestionCombinedModel> subListSolution = solutionSource.subList(solutionCountAdapter.getItemCount(), questionEnd);
                                        // Questions and solutions are passed as two lists over the
                                        // same index range, so their positions line up.
                                        bothAdapter.addItems(subListOGquestion, subListSolution);
                                        return;
                                    }
                                    Checks.throwUninitialized("adapter");
                                    throw null;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            } else if (questionFragment.oGquestion.size() > questionEnd) {
                                QuestionAdapter questionOnlyAdapter = questionFragment.adapter;
                                if (questionOnlyAdapter!=null) {
                                    List<NewTestQuestionCombinedModel> subListOGquestionOnly = questionFragment.oGquestion.subList(questionOnlyAdapter.getItemCount(), questionEnd);
                                    questionOnlyAdapter.addItems(subListOGquestionOnly, new ArrayList());
                                    return;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            } else if (!AppUtils.isListEmpty(questionFragment.solution)) {
                                QuestionAdapter remainingAdapter = questionFragment.adapter;
                                if (remainingAdapter!=null) {
                                    // Both sublists start at the adapter's count, so each list
                                    // needs at least that many entries, or subList throws into the
                                    // catch.
                                    List<NewTestQuestionCombinedModel> remainingQuestions = questionFragment.oGquestion.subList(remainingAdapter.getItemCount(), questionFragment.oGquestion.size());
                                    List<NewTestQuestionCombinedModel> remainingSolutionSource = questionFragment.solution;
                                    QuestionAdapter remainingSolutionAdapter = questionFragment.adapter;
                                    if (remainingSolutionAdapter!=null) {
                                        List<NewTestQuestionCombinedModel> remainingSolutions = remainingSolutionSource.subList(remainingSolutionAdapter.getItemCount(), questionFragment.solution.size());
                                        remainingAdapter.addItems(remainingQuestions, remainingSolutions);
                                        return;
                                    }
                                    Checks.throwUninitialized("adapter");
                                    throw null;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            } else {
                                QuestionAdapter lastAdapter = questionFragment.adapter;
                                if (lastAdapter!=null) {
                                    List<NewTestQuestionCombinedModel> lastQuestions = questionFragment.oGquestion.subList(lastAdapter.getItemCount(), questionFragment.oGquestion.size());
                                    lastAdapter.addItems(lastQuestions, new ArrayList());
                                    return;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("adapter");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                } catch(Exception e) {
                    Logger.error(e);
                    return;
                }
            // Same NTP request as case 3, stored on the subjective adapter. A failure keeps the 0
            // that serverTime started with.
            case 5:
                ClockSyncFragment clockFragment = (ClockSyncFragment)this.target;
                Checks.checkNotNull(clockFragment, "clockFragment");
                SubjectiveAdapter subjectiveAdapter=clockFragment.recyclerAdapter;
                if (subjectiveAdapter!=null) {
                    try {
                        TimeClient clockClient = new TimeClient();
                        clockClient.timeout=5000;
                        TimeInfo clockInfo = clockClient.getTime(InetAddress.getByName("pool.ntp.org"));
                        clockInfo.compute();
                        serverTime=clockInfo.message.readTimestamp(32).toMillis();
                        DatagramSocket clockSocket = clockClient.socket;
                        if (clockSocket != null) {
                            clockSocket.close();
                        }
                        clockClient.socket = null;
                        clockClient.open = false;
                    } catch (Exception ignored) {
                    }
                    // Written even after a failure, replacing any earlier value with 0.
                    subjectiveAdapter.serverTime=serverTime;
                    return;
                }
                Checks.throwUninitialized("recyclerAdapter");
                throw null;
            // Pages the list 15 rows at a time. Each slice passes through prepareItems before the
            // adapter receives it.
            case 6:
                BuyTestSeriesFragment buyFragment = (BuyTestSeriesFragment)this.target;
                Checks.checkNotNull(buyFragment, "buyFragment");
                SolutionAdapter solutionAdapter=buyFragment.recyclerAdapter;
                if (solutionAdapter!=null) {
                    // Same last-row removal as case 4. No catch surrounds this case, so an
                    // exception here leaves run().
                    solutionAdapter.items.remove(solutionAdapter.getItemCount() - 1);
                    solutionAdapter.notifyItemRemoved(solutionAdapter.getItemCount());
                    buyFragment.isLoading= false;
                    SolutionAdapter countAdapter = buyFragment.recyclerAdapter;
                    if (countAdapter!=null) {
                        // With 30 rows left and 100 entries, solutionEnd is 45 and entries 30 to
                        // 44 are added.
                        int solutionEnd = countAdapter.getItemCount() + 15;
                        List solutionList = buyFragment.recyclerList;
                        if (solutionList!=null) {
                            // The test is strictly greater. With exactly 45 entries, the rest path
                            // below adds the same range 30 to 44.
                            if (solutionList.size() > solutionEnd) {
                                SolutionAdapter pageAdapter = buyFragment.recyclerAdapter;
                                if (pageAdapter!=null) {
                                    List sourceList = buyFragment.recyclerList;
                                    if (sourceList!=null) {
                                        List solutionPage = sourceList.subList(pageAdapter.getItemCount(), solutionEnd);
                                        // prepareItems receives the raw slice, and its return
                                        // value is what the adapter gets.
                                        pageAdapter.addItems(buyFragment.prepareItems(solutionPage));
                                        return;
                                    }
                                    Checks.throwUninitialized("recyclerList");
                                    throw null;
                                }
                                Checks.throwUninitialized("recyclerAdapter");
                                throw null;
                            }
                            SolutionAdapter restAdapter = buyFragment.recyclerAdapter;
                            if (restAdapter!=null) {
                                List restList = buyFragment.recyclerList;
                                if (restList!=null) {
                                    int restStart = restAdapter.getItemCount();
                                    List sizeList = buyFragment.recyclerList;
                                    if (sizeList!=null) {
                                        // With 30 rows shown and 40 entries, entries 30 to 39 are
                                        // added.
                                        List solutionRest = restList.subList(restStart, sizeList.size());
                                        restAdapter.addItems(buyFragment.prepareItems(solutionRest));
                                        return;
                                    }
                                    Checks.throwUninitialized("recyclerList");
                                    throw null;
                                }
                                Checks.throwUninitialized("recyclerList");
                                throw null;
                            }
                            Checks.throwUninitialized("recyclerAdapter");
                            throw null;
                        }
                        Checks.throwUninitialized("recyclerList");
                        throw null;
                    }
                    Checks.throwUninitialized("recyclerAdapter");
                    throw null;
                }
                Checks.throwUninitialized("recyclerAdapter");
                throw null;
            // Same 15-row paging as case 6 for subjective tests, but the slices go to the adapter
            // without prepareItems.
            case 7:
                SubjectivePagingFragment subjectiveFragment = (SubjectivePagingFragment)this.target;
                Checks.checkNotNull(subjectiveFragment, "subjectiveFragment");
                SubjectiveAdapter pagingAdapter=subjectiveFragment.recyclerAdapter;
                if (pagingAdapter!=null) {
                    // No catch surrounds this case either, so an error during removal leaves
                    // run().
                    pagingAdapter.items.remove(pagingAdapter.getItemCount() - 1);
                    pagingAdapter.notifyItemRemoved(pagingAdapter.getItemCount());
                    subjectiveFragment.isLoading= false;
                    SubjectiveAdapter subjectiveCountAdapter = subjectiveFragment.recyclerAdapter;
                    if (subjectiveCountAdapter!=null) {
                        // With 15 rows left and 20 entries, subjectiveEnd is 30, so the rest path
                        // adds entries 15 to 19.
                        int subjectiveEnd = subjectiveCountAdapter.getItemCount() + 15;
                        List<TestSubjectiveModel> subjectiveList = subjectiveFragment.recyclerList;
                        if (subjectiveList!=null) {
                            if (subjectiveList.size() > subjectiveEnd) {
                                SubjectiveAdapter subjectivePageAdapter = subjectiveFragment.recyclerAdapter;
                                if (subjectivePageAdapter!=null) {
                                    List<TestSubjectiveModel> subjectiveSource = subjectiveFragment.recyclerList;
                                    if (subjectiveSource!=null) {
                                        List<TestSubjectiveModel> subjectivePage = subjectiveSource.subList(subjectivePageAdapter.getItemCount(), subjectiveEnd);
                                        subjectivePageAdapter.addItems(subjectivePage);
                                        return;
                                    }
                                    Checks.throwUninitialized("recyclerList");
                                    throw null;
                                }
                                Checks.throwUninitialized("recyclerAdapter");
                                throw null;
                            }
                            SubjectiveAdapter subjectiveRestAdapter = subjectiveFragment.recyclerAdapter;
                            if (subjectiveRestAdapter!=null) {
                                List<TestSubjectiveModel> subjectiveRestList = subjectiveFragment.recyclerList;
                                if (subjectiveRestList!=null) {
                                    int subjectiveStart = subjectiveRestAdapter.getItemCount();
                                    List<TestSubjectiveModel> subjectiveSizeList = subjectiveFragment.recyclerList;
                                    if (subjectiveSizeList!=null) {
                                        List<TestSubjectiveModel> subjectiveRest = subjectiveRestList.subList(subjectiveStart, subjectiveSizeList.size());
                                        subjectiveRestAdapter.addItems(subjectiveRest);
                                        return;
                                    }
                                    Checks.throwUninitialized("recyclerList");
                                    throw null;
                                }
                                Checks.throwUninitialized("recyclerList");
                                throw null;
                            }
                            Checks.throwUninitialized("recyclerAdapter");
                            throw null;
                        }
                        Checks.throwUninitialized("recyclerList");
                        throw null;
                    }
                    Checks.throwUninitialized("recyclerAdapter");
                    throw null;
                }
                Checks.throwUninitialized("recyclerAdapter");
                throw null;
            // Same NTP request as cases 3 and 5, stored on this fragment's solution adapter.
            case 8:
                ServerTimeFragment serverFragment = (ServerTimeFragment)this.target;
                Checks.checkNotNull(serverFragment, "serverFragment");
                SolutionAdapter serverAdapter=serverFragment.recyclerAdapter;
                if (serverAdapter!=null) {
                    try {
                        TimeClient serverClient = new TimeClient();
                        serverClient.timeout=5000;
                        TimeInfo serverInfo = serverClient.getTime(InetAddress.getByName("pool.ntp.org"));
                        serverInfo.compute();
                        serverTime=serverInfo.message.readTimestamp(32).toMillis();
                        DatagramSocket serverSocket = serverClient.socket;
                        if (serverSocket != null) {
                            serverSocket.close();
                        }
                        serverClient.socket = null;
                        serverClient.open = false;
                    } catch (Exception ignored) {
                    }
                    serverAdapter.serverTime=serverTime;
                    return;
                }
                Checks.throwUninitialized("recyclerAdapter");
                throw null;
            // Drops the article adapter's last row and appends up to 10 more articles. Any
            // exception is logged by the catch, which then returns.
            case 9:
                ArticleListFragment articleFragment = (ArticleListFragment)this.target;
                Checks.checkNotNull(articleFragment, "articleFragment");
                try {
                    ArticleListAdapter articleAdapter=articleFragment.adapter;
                    if (articleAdapter!=null) {
                        articleAdapter.items.remove(articleAdapter.getItemCount() - 1);
                        articleAdapter.notifyItemRemoved(articleAdapter.getItemCount());
                        articleFragment.isLoading= false;
                        ArticleListAdapter articleCountAdapter = articleFragment.adapter;
                        if (articleCountAdapter!=null) {
                            // With 10 rows left and 12 articles, articleEnd is 20, so the last
                            // path adds articles 10 and 11.
                            int articleEnd = articleCountAdapter.getItemCount() + 10;
                            if (articleFragment.items.size() > articleEnd) {
                                ArticleListAdapter articlePageAdapter = articleFragment.adapter;
                                if (articlePageAdapter!=null) {
                                    articlePageAdapter.addItems(articleFragment.items.subList(articlePageAdapter.getItemCount(), articleEnd));
                                    return;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            } else if (articleFragment.items.size() > articleEnd) {
                                ArticleListAdapter articleRepeatAdapter = articleFragment.adapter;
                                if (articleRepeatAdapter!=null) {
                                    articleRepeatAdapter.addItems(articleFragment.items.subList(articleRepeatAdapter.getItemCount(), articleEnd));
                                    return;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            } else {
                                ArticleListAdapter articleRestAdapter = articleFragment.adapter;
                                if (articleRestAdapter!=null) {
                                    // When the adapter already shows every article, the slice is
                                    // empty.
                                    articleRestAdapter.addItems(articleFragment.items.subList(articleRestAdapter.getItemCount(), articleFragment.items.size()));
                                    return;
                                }
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("adapter");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                } catch(Exception e) {
                    Logger.error(e);
                    return;
                }
            // Ends scrubbing on the time bar.
            case 10:
                CustomDefaultTimeBar timeBar = (CustomDefaultTimeBar)this.target;
                Checks.checkNotNull(timeBar, "timeBar");
                timeBar.setScrubbing(false);
                return;
            // Shows the payment helper's dialog, so its dialog field must already be set.
            case 11:
                PaymentHelper paymentHelper = (PaymentHelper)this.target;
                paymentHelper.dialog.show();
                return;
            // Resets the fragment's progress to zero.
            case 12:
                YTubeFragment yTubeFragment = (YTubeFragment)this.target;
                Checks.checkNotNull(yTubeFragment, "yTubeFragment");
                yTubeFragment.setProgress(0.0f);
                return;
            // Injects two scripts into the loaded page. They set display to inline on the first
            // element with the settings-button classes and the first with the fullscreen-button
            // classes.
            case 13:
                WebView webView = (WebView)this.target;
                // A javascript: URL passed to loadUrl runs in the current page instead of
                // navigating away.
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                return;
            // Hides the player view's overlay.
            case 14:
                YTubePlayerView playerView = (YTubePlayerView)this.target;
                playerView.overlayView.setVisibility(View.GONE);
                return;
            // Calls the collector's method named releaseInternal through PrivateMembers.call, with
            // the collector as the receiver.
            case 15:
                DefaultAnalyticsCollector analyticsCollector = (DefaultAnalyticsCollector)this.target;
                PrivateMembers.call(DefaultAnalyticsCollector.class, "releaseInternal", analyticsCollector);
                return;
            // Calls startLoadingManifest on the DASH source in the same way.
            case 16:
                DashMediaSource dashMediaSource = (DashMediaSource)this.target;
                PrivateMembers.call(DashMediaSource.class, "startLoadingManifest", dashMediaSource);
                return;
            // Only sets the activity's mBrowserWasLaunched flag; nothing is launched here.
            case 17:
                LauncherActivity launcherActivity = (LauncherActivity)this.target;
                launcherActivity.mBrowserWasLaunched = true;
                return;
            // Throws a RuntimeException whose message is the target string, so whatever thread
            // runs this kind ends with that exception unless it is caught.
            case 18:
                String str = (String)this.target;
                throw new RuntimeException(str);
            case 19:
                // Tells each listener the owner holds that it is ready, passing the owner's
                // instance.
                ListenerNotifier notifier = (ListenerNotifier)this.target;
                Checks.checkNotNull(notifier, "notifier");

                // getListeners is called once, and the loop walks that collection.
                Iterator<PlayerListener> listenerIterator = notifier.owner.getListeners().iterator();

                while(listenerIterator.hasNext()) {
                    PlayerListener listener = listenerIterator.next();
                    // getInstance is called again for each listener.
                    listener.onReady(notifier.owner.getInstance());
                }
                return;
            // Fires onEvent on every registered callback in list order.
            case 20:
                final CallbackRegistry registry = (CallbackRegistry)this.target;
                Checks.checkNotNull(registry, "registry");
                // The cast requires callbacks to be an ArrayList. Its iterator is fail-fast, so a
                // callback that adds or removes entries during the loop makes the next step throw
                // ConcurrentModificationException.
                Iterator<CallbackRegistry.Callback> callbackIterator = ((ArrayList<CallbackRegistry.Callback>) registry.callbacks).iterator();
                while (callbackIterator.hasNext()) {
                    callbackIterator.next().onEvent();
                }
                return;
            // Every kind outside 0 to 20 lands here. It checks connectivity twice and posts both
            // answers to the manager's handler.
            default:
                ConnectionManager connectionManager = (ConnectionManager)this.target;
                Checks.checkNotNull(connectionManager, "connectionManager");
                // Waits until no other thread holds the lock.
                synchronized (connectionManager.lock) {
                }
                // isConnected is asked with true and then with false, and both answers are taken
                // only after the lock wait above.
                boolean chk_1 = connectionManager.connectivityChecker.isConnected(true);
                boolean hasInternet = connectionManager.connectivityChecker.isConnected(false);
                // The result is posted rather than delivered here, so it reaches the handler's
                // thread; the value 1 is passed as Result's last argument.
                connectionManager.handler.post(new ConnectionManager.Result(connectionManager, chk_1, hasInternet, 1));
                return;
        }
    }

    /**
     * Stores the pair as given. Nothing is validated until run() casts the target.
     */
    public ActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
