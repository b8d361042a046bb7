package channels.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncDifferConfig;

import app.channel.Channel;
import app.databinding.ChannelItemBinding;
import app.focus.FocusChangeHandler;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestManager;
import com.cyronix.live.tv.channels.ChannelsAdapter$OnChannelItemClickListener;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Adapter for displaying channel items in a RecyclerView.
 * <p>
 * Displays a channel name and number or time shift indicator. Also handles selection and click events.
 */
public final class ChannelsAdapter extends RecyclerView.Adapter {
  public Context context;
  public List channelList;
  public int focusPosition;
  public boolean pendingFocus;
  public boolean pendingScroll;
  public int selectedPosition;
  public ChannelsAdapter$OnChannelItemClickListener listener;
  /**
   * Fixed at construction. When true, items come from differ.getCurrentList() and bind a reduced row; when false,
   * channelList binds the full row with number, favorite and time shift.
   */
  public final boolean useDiffer;
  public final androidx.recyclerview.widget.AsyncListDiffer differ;

  /**
   * Initializes the ChannelsAdapter with a RequestManager and optional list differ.
   *
   * @param requestManager the RequestManager from Glide.
   * @param useDiffer If true, the list is diffed asynchronously; otherwise, a plain list is used.
   */
  public ChannelsAdapter(RequestManager requestManager, boolean useDiffer) {
    super();
    this.useDiffer = useDiffer;
    ChannelDiffCallback diffCallback = new ChannelDiffCallback();
    androidx.recyclerview.widget.AdapterListUpdateCallback updateCallback = new androidx.recyclerview.widget.AdapterListUpdateCallback(this);
    // The background executor for diffing is shared and created lazily
    differ = new androidx.recyclerview.widget.AsyncListDiffer(updateCallback, new AsyncDifferConfig.Builder(
      diffCallback).build());
  }

  @Override
  public int getItemCount() {
    if (useDiffer) {
      return differ.getCurrentList().size();
    } else {
      // In plain mode, channelList must be set through submitList before the item count is read.
      return channelList.size();
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ChannelViewHolder vh = (ChannelViewHolder) holder;
    ChannelsAdapter adapter = vh.adapter;
    if (useDiffer) {
      // Reduced row: no number is set, and the group, frame and time shift button are hidden.
      // Clicks go to ClickHandler instead of the selection listeners.
      Channel channel = (Channel) differ.getCurrentList().get(position);
      kotlin.jvm.internal.Intrinsics.checkNotNull(channel);
      TextView nameView = vh.binding.channelName;
      nameView.setText(adapter.context.getString(2132017213, channel.channelName));

      vh.binding.group.setVisibility(View.GONE);
      vh.binding.frame.setVisibility(View.GONE);
      vh.binding.timeShiftButton.setVisibility(View.GONE);

      SearchResultClickListener clickHandlerProcess =
        new SearchResultClickListener(adapter, channel);
      vh.binding.channelItem.setOnClickListener(clickHandlerProcess);
    } else {
      Channel channel = (Channel) channelList.get(position);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
      boolean isSelected = adapter.selectedPosition == vh.getAdapterPosition();
      boolean isFocused = adapter.focusPosition == vh.getAdapterPosition() && adapter.pendingScroll;

      ChannelItemBinding binding = vh.binding;

      binding.channelItem.setSelected(isSelected);

      View itemView = binding.channelItem;

      // pendingFocus is set by setSelectedPosition and cleared after one focus request, so only
      // the first bind of the selected row takes focus.
      if (isSelected && adapter.pendingFocus) {
        itemView.requestFocus();
        adapter.pendingFocus = false;
      }

      // Needs both a matching focusPosition and pendingScroll. Clearing the flag stops later
      // rebinds from pulling focus back.
      if (isFocused) {
        itemView.requestFocus();
        adapter.pendingScroll = false;

        Object[] emptyStaticId = new Object[0];
        Logger2.log(emptyStaticId);
      }

      // Numbering is 1-based, so the first row shows 1.
      int itemPositionChannelNumber = vh.getAdapterPosition() + 1;
      String itemNumber = adapter.context.getString(2132017214, itemPositionChannelNumber);
      binding.channelNumber.setText(itemNumber);

      TextView itemName = binding.channelName;
      itemName.setText(adapter.context.getString(2132017213, channel.channelName));

      // The button is shown only for a non-null, non-empty timeShift.
      binding.timeShiftButton.setVisibility(channel.timeShift == null || channel.timeShift.length() == 0 ? View.GONE : View.VISIBLE);

      if (channel.favorite) {
        binding.favoriteButton.setImageResource(2131231006);
      } else {
        binding.favoriteButton.setImageResource(2131231007);
      }

      // Listeners are recreated on every bind so they hold the channel and position currently
      // shown in this recycled view.
      ChannelLongClickListener channelLongClickListenerProcess =
        new ChannelLongClickListener(channel, adapter, binding.favoriteButton);
      itemView.setOnLongClickListener(channelLongClickListenerProcess);

      ChannelClickListener channelClickListenerProcess = new ChannelClickListener(
        adapter,
        vh.getAdapterPosition()
      );
      itemView.setOnClickListener(channelClickListenerProcess);
      itemView.setOnFocusChangeListener(new FocusChangeHandler(adapter, 2, vh));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
    // Stored here and read by onBindViewHolder() to format row texts.
    context = parent.getContext();
    // Inflated without attaching to the parent. The root must be a ConstraintLayout for the
    // binding below.
    View view = LayoutInflater.from(context).inflate(2131623970, parent, false);
    // Id of the first required child view that is missing
    int missingId = 2131427503;
    if ((ImageView) ViewBindings.findChildViewById(view, 2131427503) != null) {
      missingId = 2131427504;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131427504);
      if (frame != null) {
        missingId = 2131427507;
        TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131427507);
        if (nameView != null) {
          missingId = 2131427508;
          ConstraintLayout itemLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131427508);
          if (itemLayout != null) {
            missingId = 2131427509;
            TextView numberView = (TextView) ViewBindings.findChildViewById(view, 2131427509);
            if (numberView != null) {
              missingId = 2131427601;
              View separator = ViewBindings.findChildViewById(view, 2131427601);
              if (separator != null) {
                missingId = 2131427694;
                ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(view, 2131427694);
                if (favoriteButton != null) {
                  missingId = 2131428089;
                  Group group = (Group) ViewBindings.findChildViewById(view, 2131428089);
                  if (group != null) {
                    missingId = 2131428218;
                    ImageButton timeShiftButton = (ImageButton) ViewBindings.findChildViewById(view, 2131428218);
                    if (timeShiftButton != null) {
                      ChannelItemBinding vhBinding = new ChannelItemBinding(
                        (ConstraintLayout) view, frame, nameView, itemLayout, numberView,
                        separator, favoriteButton, group, timeShiftButton);
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vhBinding.root, "getRoot(...)");
                      // Each row takes one tenth of the parent height, rounded down. A 1080-pixel
                      // parent gives 108-pixel rows; a parent not yet laid out gives 0.
                      int parentHeight = parent.getHeight() / 10;

                      ViewGroup.LayoutParams layoutParams = vhBinding.root.getLayoutParams();
                      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                      layoutParams.height = parentHeight;
                      vhBinding.root.setLayoutParams(layoutParams);

                      ChannelViewHolder vh = new ChannelViewHolder(this, vhBinding);

                      return vh;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final List<Channel> getCurrentList2() {
    if (useDiffer) {
      List obj = differ.getCurrentList();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "getCurrentList(...)");
      return obj;
    } else {
      List channelList = this.channelList;
      if (channelList == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("channelList");
      }
      return channelList;
    }
  }

  public final void notifyChannelSelected(Channel channel) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "channel");
    // Reports true, unlike a row click, which reports false.
    listener.onChannelSelectionChanged(channel, true);
  }

  /**
   * Updates the currently selected channel position.
   *
   * @param position the adapter index to mark as selected.
   * @param scrollAndFocus if true, requests focus for the item when it is bound.
   */
  public final void setSelectedPosition(int position, boolean scrollAndFocus) {
    // The old position goes through notifyItemChanged before the field changes and the new one after, so both rows
    // pass through it.
    notifyItemChanged(selectedPosition);
    selectedPosition = position;
    // Passing false never clears a pending request left by an earlier call.
    if (scrollAndFocus) pendingFocus = true;
    notifyItemChanged(position);
  }

  /**
   * Submits a new list of channels to be displayed in the adapter.
   *
   * @param channels the list of {@link Channel} objects to display.
   */
  public final void submitList(List channels) {
    if (!useDiffer) {
      // The list is stored as given, not copied.
      this.channelList = channels;
    } else {
      differ.submitList(channels);
    }
  }
}
