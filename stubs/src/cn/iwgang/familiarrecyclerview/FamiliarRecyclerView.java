// Stand-in for FamiliarRecyclerView (a RecyclerView with header views and item clicks): the adapter set on it is
// wrapped so that the header views come first; item clicks report the item's own position, headers left out.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamiliarRecyclerView extends RecyclerView {
  private static final int HEADER_TYPE = Integer.MIN_VALUE;

  public interface OnItemClickListener {
    void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position);
  }

  private final List<View> headers = new ArrayList<>();
  private Adapter inner;
  private OnItemClickListener itemClickListener;

  public FamiliarRecyclerView(Context context) {
    this(context, null);
  }

  public FamiliarRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FamiliarRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void addHeaderView(View header) {
    headers.add(header);
    if (getAdapter() != null) getAdapter().notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    inner = adapter;
    super.setAdapter(adapter == null ? null : new HeaderAdapter());
  }

  /** The adapter set on this view, without the headers around it. */
  @Override
  public Adapter getAdapter() {
    return inner;
  }

  private final class HeaderAdapter extends Adapter<ViewHolder> {
    HeaderAdapter() {
      inner.registerAdapterDataObserver(new AdapterDataObserver() {
        @Override
        public void onChanged() {
          notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
          notifyItemRangeChanged(start + headers.size(), count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
          notifyItemRangeInserted(start + headers.size(), count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
          notifyItemRangeRemoved(start + headers.size(), count);
        }
      });
    }

    @Override
    public int getItemCount() {
      return headers.size() + inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
      return position < headers.size() ? HEADER_TYPE + position : inner.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
        FrameLayout holder = new FrameLayout(parent.getContext());
        holder.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return new ViewHolder(holder) {};
      }
      return inner.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      if (position < headers.size()) {
        View header = headers.get(position);
        FrameLayout frame = (FrameLayout) holder.itemView;
        if (header.getParent() != frame) {
          if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
          frame.removeAllViews();
          frame.addView(header);
        }
        return;
      }
      final int itemPosition = position - headers.size();
      inner.onBindViewHolder(holder, itemPosition);
      if (itemClickListener != null) {
        holder.itemView.setOnClickListener(v ->
            itemClickListener.onItemClick(FamiliarRecyclerView.this, v, holder.getAbsoluteAdapterPosition() - headers.size()));
      }
    }
  }
}
