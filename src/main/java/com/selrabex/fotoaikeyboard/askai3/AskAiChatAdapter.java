/*
 * Adapts a list of chat turns to rows that show the user's sent text and the AI's reply, or a
 * limit, error or loading panel in the reply's place. onCreateViewHolder inflates the row and
 * gathers its views into a BouncingDotsLayoutBinding. The two-argument onBindViewHolder decides
 * each row's look from the reply text: null means waiting, a limit marker, a service-unavailable
 * text or a something-went-wrong text picks a special panel, and any other text is a normal
 * answer. A reply not yet marked animated is typed out by a coroutine in coroutineScope, while the
 * payload overload later swaps in the copy/share row without a full rebind.
 */
package com.selrabex.fotoaikeyboard.askai3;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;
import com.selrabex.fotoaikeyboard.askai2.AskAiActionHandler;
import com.selrabex.fotoaikeyboard.askai2.AskAiDeferredAction;
import com.selrabex.fotoaikeyboard.askai2.IntentInitializer;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiChatModel;
import com.selrabex.fotoaikeyboard.actions2.ChatRegenerateClick;
import com.selrabex.fotoaikeyboard.binding3.BouncingDotsLayoutBinding;
import com.selrabex.fotoaikeyboard.clipboard.ChatRetryClick;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.utils.helpers.BouncingDotsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ViewInflater;

/**
 * Binds the messages list to chat rows and routes row clicks back to this adapter through small
 * callback objects that receive it. Callers fill messages and set totalLimit before binding.
 */
public final class AskAiChatAdapter extends RecyclerView.Adapter {

	/**
	 * Set to true each time a typing coroutine is started from a bind; nothing in this class sets
	 * it back to false.
	 */
	public boolean isResponsePending;
	/**
	 * Denominator of the usage counter shown on every row; it stays 0 until a caller sets it.
	 */
	public int totalLimit;
	public final Context context;
	/**
	 * Receives setSendState calls, false when a reply ends in a limit or error and true when a
	 * normal reply starts typing.
	 */
	public final AiChatFragment askAiFragment;
	public final CoroutineScope coroutineScope;
	/**
	 * Header view outside the list that a new normal reply makes visible and wires to a regenerate
	 * click.
	 */
	public final AppCompatTextView headerView;
	public final Function1 actionHandler;
	/**
	 * Called with the row position on the limit, service-unavailable and something-went-wrong
	 * paths; the constructor sets it to IntentInitializer.instance rather than to a parameter.
	 */
	public final Function1 onLimitReached;
	public final Function0 onCopyListener;
	public final Function0 onShareListener;
	/**
	 * Backing list for the rows; getItemCount returns its size, so a row's position is its index
	 * here.
	 */
	public final ArrayList<AskAiChatModel> messages;
	/**
	 * Set to 70 by the constructor.
	 */
	public final long typingDelayMs;

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		AskAiChatViewHolder holder = (AskAiChatViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		ArrayList list = this.messages;
		// With an empty list nothing is touched and the row keeps whatever it showed before.
		if (!list.isEmpty()) {
			String sendMessage = ((AskAiChatModel) list.get(position)).getSendMessage();
			BouncingDotsLayoutBinding binding = holder.item;
			// A null sent text hides the user's bubble, so a row can show a reply on its own.
			if (sendMessage != null) {
				AppCompatTextView buttonView = binding.sixthText;
				Intrinsics.checkNotNullExpressionValue(buttonView, "tvSendMessage");
				ViewUtils.show(buttonView);
				String sendMessage1 = ((AskAiChatModel) list.get(position)).getSendMessage();
				binding.sixthText.setText(sendMessage1);
			} else {
				AppCompatTextView buttonView = binding.sixthText;
				Intrinsics.checkNotNullExpressionValue(buttonView, "tvSendMessage");
				ViewUtils.hide(buttonView);
			}
			// A null reply falls through to the waiting state at the end of this method.
			if (((AskAiChatModel) list.get(position)).getReceiveMessage() != null) {
				String receiveMessage = ((AskAiChatModel) list.get(position)).getReceiveMessage();
				Intrinsics.checkNotNull(receiveMessage);
				// The limit marker is a fixed literal, while the other two checks compare against
				// string resources.
				boolean contains = StringUtils.contains(receiveMessage, "limitReached", true);
				Function1 limitCallback = this.onLimitReached;
				AiChatFragment fragment = this.askAiFragment;
				Context context = this.context;
				if (contains) {
					// Two analytics records use the same formatted name. One is logged with the
					// marker under the "value" key, and the other is passed to checkParams with it
					// under the "failed reason" key.
					AnalyticsTracker.Companion appLogger = AnalyticsTracker.companion;
					AnalyticsTracker tracker = appLogger.getTracker();
					String s = ViewInflater.format(context.getString(R.string.ai_response_fail_), context.getString(R.string.app));
					                    Bundle bundle = new Bundle();
					                    bundle.putString(context.getString(R.string.value), "limit_reached");
					                    tracker.logEvent(s, bundle);
					appLogger.getTracker();
					String s1 = ViewInflater.format(context.getString(R.string.ai_response_fail_), context.getString(R.string.app));
					                    Bundle bundle1 = new Bundle();
					                    bundle1.putString(context.getString(R.string.failed_reason), "limit_reached");
					                    AnalyticsTracker.checkParams(bundle1, s1);
					limitCallback.invoke(position);
					// Sending is turned off before the panels change, so the user cannot send
					// while the limit panel is up.
					fragment.setSendState(false);
					ConstraintLayout fifthPanel = binding.fifthLayout;
					Intrinsics.checkNotNullExpressionValue(fifthPanel, "constraintReceive");
					ViewUtils.hide(fifthPanel);
					ConstraintLayout secondPanel = binding.secondLayout;
					Intrinsics.checkNotNullExpressionValue(secondPanel, "clError");
					ViewUtils.hide(secondPanel);
					// Subscribers see fourthLayout and everyone else sees thirdLayout; exactly one
					// of the two is visible after this step.
					boolean subscribed = AppUtilsKt.isSubscribed(context);
					ConstraintLayout thirdPanel = binding.thirdLayout;
					ConstraintLayout premiumPanel = binding.fourthLayout;
					if (subscribed) {
						Intrinsics.checkNotNullExpressionValue(premiumPanel, "clPremiumLimitReached");
						ViewUtils.show(premiumPanel);
						Intrinsics.checkNotNullExpressionValue(thirdPanel, "clLimitReached");
						ViewUtils.hide(thirdPanel);
					} else {
						Intrinsics.checkNotNullExpressionValue(thirdPanel, "clLimitReached");
						ViewUtils.show(thirdPanel);
						Intrinsics.checkNotNullExpressionValue(premiumPanel, "clPremiumLimitReached");
						ViewUtils.hide(premiumPanel);
					}
					ConstraintLayout firstPanel = binding.firstLayout;
					Intrinsics.checkNotNullExpressionValue(firstPanel, "bnSubscription");
					// The subscription button gets ClickCallback with 0 here and with 1 in the
					// something-went-wrong branch.
					ViewUtils.setOnClick(firstPanel, new ClickCallback(this, 0));
				} else {
					String receiveMessage1 = ((AskAiChatModel) list.get(position)).getReceiveMessage();
					Intrinsics.checkNotNull(receiveMessage1);
					// A service-unavailable reply shows only the error panel. Unlike the limit
					// path it logs no analytics and shows no limit panel.
					if (StringUtils.contains(receiveMessage1, context.getString(R.string.service_unavailable), true)) {
						ConstraintLayout fifthPanel = binding.fifthLayout;
						Intrinsics.checkNotNullExpressionValue(fifthPanel, "constraintReceive");
						ViewUtils.hide(fifthPanel);
						ConstraintLayout thirdPanel = binding.thirdLayout;
						Intrinsics.checkNotNullExpressionValue(thirdPanel, "clLimitReached");
						ViewUtils.hide(thirdPanel);
						ConstraintLayout premiumPanel = binding.fourthLayout;
						Intrinsics.checkNotNullExpressionValue(premiumPanel, "clPremiumLimitReached");
						ViewUtils.hide(premiumPanel);
						ConstraintLayout secondPanel = binding.secondLayout;
						Intrinsics.checkNotNullExpressionValue(secondPanel, "clError");
						ViewUtils.show(secondPanel);
						// The dots are hidden here because a reply exists, even though the reply
						// panel itself stays hidden.
						BouncingDotsView dotsView = binding.bouncingDotsView;
						Intrinsics.checkNotNullExpressionValue(dotsView, "loadingWavy");
						ViewUtils.hide(dotsView);
						limitCallback.invoke(position);
						fragment.setSendState(false);
					} else {
						// An answer shows the reply panel and hides the error and limit panels.
						ViewUtils.show(binding.fifthLayout);
						ViewUtils.hide(binding.secondLayout);
						ViewUtils.hide(binding.thirdLayout);
						ViewUtils.hide(binding.fourthLayout);
						String receiveMessage2 = ((AskAiChatModel) list.get(position)).getReceiveMessage();
						Intrinsics.checkNotNull(receiveMessage2);
						boolean something_went_wrong = StringUtils.contains(receiveMessage2, context.getString(R.string.something_went_wrong), true);
						CoroutineScope coroutineScope = this.coroutineScope;
						// A something-went-wrong reply is shown as text in the reply panel but
						// without the counter or the dot, and it still triggers onLimitReached.
						if (something_went_wrong) {
							AppCompatTextView labelView = binding.fifthText;
							Intrinsics.checkNotNullExpressionValue(labelView, "tvReceiveMessage");
							ViewUtils.show(labelView);
							AppCompatTextView valueView = binding.fourthText;
							Intrinsics.checkNotNullExpressionValue(valueView, "tvCount");
							ViewUtils.hide(valueView);
							AppCompatImageView iconView = binding.iconView;
							Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
							ViewUtils.hide(iconView);
							BouncingDotsView dotsView = binding.bouncingDotsView;
							Intrinsics.checkNotNullExpressionValue(dotsView, "loadingWavy");
							ViewUtils.hide(dotsView);
							limitCallback.invoke(position);
							ConstraintLayout firstPanel = binding.firstLayout;
							Intrinsics.checkNotNullExpressionValue(firstPanel, "bnSubscription");
							// The subscription button also gets a click here, although only the
							// reply panel is shown on this path.
							ViewUtils.setOnClick(firstPanel, new ClickCallback(this, 1));
							AppCompatTextView labelView1 = binding.fifthText;
							Intrinsics.checkNotNullExpressionValue(labelView1, "tvReceiveMessage");
							String receiveMessage3 = ((AskAiChatModel) list.get(position)).getReceiveMessage();
							// The null check is repeated here, so an empty string is typed out if
							// the reply ever reads as null at this point.
							String s = receiveMessage3 == null ? "" : receiveMessage3;
							// As with an answer, a reply already typed out shows whole on a rebind.
							if (((AskAiChatModel) list.get(position)).isAnimated()) {
								labelView1.setText(s);
							} else {
								((AskAiChatModel) list.get(position)).setAnimated(true);
								fragment.setSendState(false);
								// The deferred is handed to WordTypewriter; on the normal-answer
								// path the same deferred also goes to ChatItemAnimator, which
								// links the two coroutines.
								CompletableDeferred collector = CompletableDeferredKt.CompletableDeferred(null);
								this.isResponsePending = true;
								CoroutineDispatcher io = Dispatchers.getIO();
								// The typing coroutine runs on the main dispatcher because it
								// writes into labelView1.
								CoroutineLauncher.launch(coroutineScope, Dispatchers.getMain(), null, new WordTypewriter(s, this, labelView1, position, collector, null), 2);
							}
						} else {
							AppCompatTextView labelView = binding.fifthText;
							Intrinsics.checkNotNullExpressionValue(labelView, "tvReceiveMessage");
							ViewUtils.show(labelView);
							// For a normal answer, the counter and the dot are shown only to users
							// who are not subscribed.
							boolean subscribed = AppUtilsKt.isSubscribed(context);
							AppCompatImageView iconView = binding.iconView;
							AppCompatTextView valueView = binding.fourthText;
							if (subscribed) {
								Intrinsics.checkNotNullExpressionValue(valueView, "tvCount");
								ViewUtils.hide(valueView);
								Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
								ViewUtils.hide(iconView);
							} else {
								Intrinsics.checkNotNullExpressionValue(valueView, "tvCount");
								ViewUtils.show(valueView);
								Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
								ViewUtils.show(iconView);
							}
							BouncingDotsView dotsView = binding.bouncingDotsView;
							Intrinsics.checkNotNullExpressionValue(dotsView, "loadingWavy");
							ViewUtils.hide(dotsView);
							boolean animated = ((AskAiChatModel) list.get(position)).isAnimated();
							AppCompatTextView labelView1 = binding.fifthText;
							// An already-typed answer gets its full text and final actions at
							// once: copy and share are shown and retry is hidden.
							if (animated) {
								String receiveMessage4 = ((AskAiChatModel) list.get(position)).getReceiveMessage();
								Intrinsics.checkNotNull(receiveMessage4);
								labelView1.setText(receiveMessage4);
								ViewUtils.hide(dotsView);
								ConstraintLayout loadingLayout = binding.sixthLayout;
								Intrinsics.checkNotNullExpressionValue(loadingLayout, "linearCopyRetry");
								ViewUtils.show(loadingLayout);
								AppCompatTextView titleView = binding.firstText;
								Intrinsics.checkNotNullExpressionValue(titleView, "containerCopy");
								ViewUtils.show(titleView);
								AppCompatTextView captionView = binding.thirdText;
								Intrinsics.checkNotNullExpressionValue(captionView, "containerShare");
								ViewUtils.show(captionView);
								AppCompatTextView subtitleView = binding.secondText;
								Intrinsics.checkNotNullExpressionValue(subtitleView, "containerRetry");
								ViewUtils.hide(subtitleView);
							} else {
								Intrinsics.checkNotNullExpressionValue(labelView1, "tvReceiveMessage");
								String receiveMessage3 = ((AskAiChatModel) this.messages.get(position)).getReceiveMessage();
								Intrinsics.checkNotNull(receiveMessage3);
								CompletableDeferred collector = CompletableDeferredKt.CompletableDeferred(null);
								this.isResponsePending = true;
								CoroutineDispatcher io = Dispatchers.getIO();
								CoroutineLauncher.launch(coroutineScope, Dispatchers.getMain(), null, new WordTypewriter(receiveMessage3, this, labelView1, position, collector, null), 2);
								// This repeats the subscription-based counter and dot visibility
								// set just above; the launch has already been queued by then.
								if (AppUtilsKt.isSubscribed(context)) {
									Intrinsics.checkNotNullExpressionValue(valueView, "tvCount");
									ViewUtils.hide(valueView);
									Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
									ViewUtils.hide(iconView);
								} else {
									Intrinsics.checkNotNullExpressionValue(valueView, "tvCount");
									ViewUtils.show(valueView);
									Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
									ViewUtils.show(iconView);
								}
								AppCompatTextView header = this.headerView;
								ViewUtils.show(header);
								fragment.setSendState(true);
								// The regenerate click receives this row's binding, so it acts on
								// whichever row last started typing.
								ViewUtils.setOnClick(header, new ChatRegenerateClick(this, binding));
								// The second coroutine runs with the scope's own context and
								// receives the deferred shared with the typing job, plus the
								// position and binding it acts on.
								CoroutineLauncher.launch(coroutineScope, null, null, new ChatItemAnimator(collector, this, position, binding, null), 3);
							}
						}
					}
				}
			} else {
				// Waiting state: the reply panel stays visible with only the bouncing dots, and
				// the text, actions, counter, dot, error and limit panels are hidden.
				ViewUtils.show(binding.fifthLayout);
				ViewUtils.hide(binding.thirdLayout);
				ViewUtils.hide(binding.fourthLayout);
				AppCompatTextView labelView = binding.fifthText;
				Intrinsics.checkNotNullExpressionValue(labelView, "tvReceiveMessage");
				ViewUtils.hide(labelView);
				ConstraintLayout secondPanel = binding.secondLayout;
				Intrinsics.checkNotNullExpressionValue(secondPanel, "clError");
				ViewUtils.hide(secondPanel);
				ConstraintLayout loadingLayout = binding.sixthLayout;
				Intrinsics.checkNotNullExpressionValue(loadingLayout, "linearCopyRetry");
				ViewUtils.hide(loadingLayout);
				BouncingDotsView dotsView = binding.bouncingDotsView;
				Intrinsics.checkNotNullExpressionValue(dotsView, "loadingWavy");
				ViewUtils.show(dotsView);
				AppCompatTextView valueView = binding.fourthText;
				Intrinsics.checkNotNullExpressionValue(valueView, "tvCount");
				ViewUtils.hide(valueView);
				AppCompatImageView iconView = binding.iconView;
				Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
				ViewUtils.hide(iconView);
			}
			// These click handlers and the counter are reset on every non-empty bind, whichever
			// branch ran, so they always carry the current position.
			AppCompatTextView titleView = binding.firstText;
			Intrinsics.checkNotNullExpressionValue(titleView, "containerCopy");
			ViewUtils.setOnClick(titleView, new ChatMessageActions(this, position, 0));
			AppCompatTextView captionView = binding.thirdText;
			Intrinsics.checkNotNullExpressionValue(captionView, "containerShare");
			ViewUtils.setOnClick(captionView, new ChatMessageActions(this, position, 1));
			// The counter reads limitCount of totalLimit; for example limitCount 3 and totalLimit
			// 10 give "3 of 10".
			String s = (((AskAiChatModel) list.get(position)).getLimitCount() + " of ") + this.totalLimit;
			binding.fourthText.setText(s);
			AppCompatTextView subtitleView = binding.secondText;
			Intrinsics.checkNotNullExpressionValue(subtitleView, "containerRetry");
			// The retry handler receives both the position and the binding of this row.
			ViewUtils.setOnClick(subtitleView, new ChatRetryClick(this, position, binding));
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position,
	                                   List list) {
		AskAiChatViewHolder holder = (AskAiChatViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		Intrinsics.checkNotNullParameter(list, "payloads");
		// With no payloads the base class is called, and it falls back to the full two-argument
		// bind above.
		if (((Collection) list).isEmpty()) {
			super.onBindViewHolder(holder, position, list);
			return;
		}
		// Payload update: hide retry and the dot, show the copy/share actions
		BouncingDotsLayoutBinding binding = holder.item;
		AppCompatTextView subtitleView = binding.secondText;
		Intrinsics.checkNotNullExpressionValue(subtitleView, "containerRetry");
		ViewUtils.hide(subtitleView);
		AppCompatImageView iconView = binding.iconView;
		Intrinsics.checkNotNullExpressionValue(iconView, "imgGreenDot");
		ViewUtils.hide(iconView);
		ConstraintLayout loadingLayout = binding.sixthLayout;
		Intrinsics.checkNotNullExpressionValue(loadingLayout, "linearCopyRetry");
		ViewUtils.show(loadingLayout);
		AppCompatTextView titleView = binding.firstText;
		Intrinsics.checkNotNullExpressionValue(titleView, "containerCopy");
		ViewUtils.show(titleView);
		AppCompatTextView captionView = binding.thirdText;
		Intrinsics.checkNotNullExpressionValue(captionView, "containerShare");
		ViewUtils.show(captionView);
	}

	/**
	 * Stores the collaborators and starts with an empty message list. The limit callback comes
	 * from IntentInitializer.instance, not from a parameter, and the copy and share actions are
	 * held only as Function0 callbacks.
	 */
	public AskAiChatAdapter(Context context,
	                                 AiChatFragment askAiFragment,
	                                 CoroutineScope coroutineScope,
	                                 AppCompatTextView headerView,
	                                 AskAiActionHandler actionHandler,
	                                 AskAiDeferredAction copyListener, AskAiDeferredAction shareListener) {
		super();
		IntentInitializer intentInitializer = IntentInitializer.instance;
		Intrinsics.checkNotNullParameter( askAiFragment, "askAiFragment");
		this.context = context;
		this.askAiFragment = askAiFragment;
		this.coroutineScope = coroutineScope;
		this.headerView = headerView;
		this.actionHandler = actionHandler;
		this.onLimitReached = intentInitializer;
		this.onCopyListener = copyListener;
		this.onShareListener = shareListener;
		this.messages = new ArrayList();
		this.typingDelayMs = 70L;
	}

	@Override
	public final int getItemCount() {
		// One row per entry in messages.
		return this.messages.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		AppCompatImageView iconView;
		AppCompatTextView buttonView;
		AppCompatTextView labelView;
		AppCompatTextView hintView;
		AppCompatTextView titleView;
		AppCompatTextView captionView;
		AppCompatTextView valueView;
		BouncingDotsView dotsView;
		ConstraintLayout loadingLayout;
		ConstraintLayout fifthPanel;
		ConstraintLayout premiumPanel;
		ConstraintLayout thirdPanel;
		ConstraintLayout secondPanel;
		ConstraintLayout firstPanel;
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The row is inflated unattached to parent; RecyclerView attaches it itself.
		View itemView = ViewInflater.inflate(parent, R.layout.askai_sub_item_chat, parent, false);
		int viewId = R.id.bnSubscription;
		firstPanel = (ConstraintLayout) ViewFinder.findView(R.id.bnSubscription, itemView);
		if (firstPanel != null) {
			viewId = R.id.cl_error;
			secondPanel = (ConstraintLayout) ViewFinder.findView(R.id.cl_error, itemView);
			if (secondPanel != null) {
				viewId = R.id.cl_limit_reached;
				thirdPanel = (ConstraintLayout) ViewFinder.findView(R.id.cl_limit_reached, itemView);
				if (thirdPanel != null) {
					viewId = R.id.cl_premium_limit_reached;
					premiumPanel = (ConstraintLayout) ViewFinder.findView(R.id.cl_premium_limit_reached, itemView);
					if (premiumPanel != null) {
						viewId = R.id.constraintReceive;
						fifthPanel = (ConstraintLayout) ViewFinder.findView(R.id.constraintReceive, itemView);
						if (fifthPanel != null) {
							viewId = R.id.constraintReceiveInner;
							if (((ConstraintLayout) ViewFinder.findView( R.id.constraintReceiveInner, itemView)) != null) {
								viewId = R.id.constraintSend;
								if (((ConstraintLayout) ViewFinder.findView(R.id.constraintSend, itemView)) != null) {
									viewId = R.id.container_copy;
									titleView = (AppCompatTextView) ViewFinder.findView(R.id.container_copy, itemView);
									if (titleView != null) {
										viewId = R.id.container_retry;
										hintView = (AppCompatTextView) ViewFinder.findView(R.id.container_retry, itemView);
										if (hintView != null) {
											viewId = R.id.container_share;
											captionView = (AppCompatTextView) ViewFinder.findView(R.id.container_share, itemView);
											if (captionView != null) {
												viewId = R.id.imgGreenDot;
												iconView = (AppCompatImageView) ViewFinder.findView(R.id.imgGreenDot, itemView);
												if (iconView != null) {
													viewId = R.id.ivError;
													if (((AppCompatImageView) ViewFinder.findView(R.id.ivError, itemView)) != null) {
														viewId = R.id.ivKeytune;
														if (((AppCompatImageView) ViewFinder.findView(R.id.ivKeytune, itemView)) != null) {
															viewId = R.id.linearCopyRetry;
															loadingLayout = (ConstraintLayout) ViewFinder.findView(R.id.linearCopyRetry, itemView);
															if (loadingLayout != null) {
																viewId = R.id.loadingWavy;
																dotsView = (BouncingDotsView) ViewFinder.findView(R.id.loadingWavy, itemView);
																if (dotsView != null) {
																	viewId = R.id.premiumCrown;
																	if (((AppCompatImageView) ViewFinder.findView( R.id.premiumCrown, itemView)) != null) {
																		viewId = R.id.proIcons;
																		if (((AppCompatImageView) ViewFinder.findView( R.id.proIcons, itemView)) != null) {
																			viewId = R.id.tvCount;
																			valueView = (AppCompatTextView) ViewFinder.findView(R.id.tvCount, itemView);
																			if (valueView != null) {
																				viewId = R.id.tvLimitContent;
																				if (((AppCompatTextView) ViewFinder.findView( R.id.tvLimitContent, itemView)) != null) {
																					viewId = R.id.tvLimitReached;
																					if (((AppCompatTextView) ViewFinder.findView(R.id.tvLimitReached, itemView)) != null) {
																						viewId = R.id.tvPremiumLimit;
																						if (((AppCompatTextView) ViewFinder.findView( R.id.tvPremiumLimit, itemView)) != null) {
																							viewId = R.id.tvReceiveIcon;
																							if (((AppCompatImageView) ViewFinder.findView(R.id.tvReceiveIcon, itemView)) != null) {
																								viewId = R.id.tvReceiveMessage;
																								labelView = (AppCompatTextView) ViewFinder.findView(R.id.tvReceiveMessage, itemView);
																								if (labelView != null) {
																									viewId = R.id.tvSendMessage;
																									buttonView = (AppCompatTextView) ViewFinder.findView( R.id.tvSendMessage, itemView);
																									if (buttonView != null) {
																										viewId = R.id.tvSubscribeBtn;
																										if (((AppCompatTextView) ViewFinder.findView(R.id.tvSubscribeBtn, itemView)) != null) {
																											viewId = R.id.tvUnavailable;
																											if (((AppCompatTextView) ViewFinder.findView( R.id.tvUnavailable, itemView)) != null) {
																												// The root is cast to ConstraintLayout, so the
																												// layout's root must be one.
																												BouncingDotsLayoutBinding binding = new BouncingDotsLayoutBinding((ConstraintLayout) itemView, firstPanel, secondPanel, thirdPanel, premiumPanel, fifthPanel,
																														titleView, hintView, captionView, iconView, loadingLayout, dotsView, valueView,
																														labelView, buttonView);
																												return new AskAiChatViewHolder(binding);
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Reached only when a lookup returned null. The exception names the resource of the last
		// ID tried, for example the name of R.id.cl_error if firstPanel was found but that one was
		// not.
		String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId));
		throw new NullPointerException(message);
	}
}
