/*
 * Binds comment records into five view types: types 1 and 3 use the full comment layout, while 2,
 * 4 and 5 use the merchant layout and are bound the same way. convert first sets the pin icons
 * and, for full-layout types, the counters, like icon, tag, author, time, avatar and goods icon;
 * then the delete icon; then a switch on the view type adds the type-specific parts. The helpers
 * can read a record's content as a JSON list of key/value entries and pick values by mark. hideTop
 * and showDelete are read on every bind, so changing them needs a row refresh.
 */
package app.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pridetro.common_library.bean.TokenBean;
import com.pridetro.module_comment.R;
import com.pridetro.module_comment.bean.AddCommentContentBean;
import com.pridetro.module_comment.bean.CommentListBean;

import app.goods.UserSession;
import common.util.ViewUtils;
import unnamed.BaseHolderTouchListener;
import unnamed.ImagePreviewChildClickListener;
import app.library.image.DisplayImageAdapter;
import app.library.image.JiuGongGeImageAdapter;
import app.library.image.WhImageAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListAdapter extends BaseMultiItemQuickAdapter<CommentListBean.Record, BaseViewHolder> {
    /**
     * When true, the pin icons are hidden in the first stage of convert; type 3 sets ivTop again
     * in its switch branch without reading this flag, so a pinned or own type-3 row still shows
     * it.
     */
    public boolean hideTop;
    /**
     * Enables the delete icon, which then appears only on rows whose userId equals the logged-in
     * token's user id.
     */
    public boolean showDelete;
    /** Set when the list shows every category (the 全部 tab). */
    public boolean isAllCategory;

    public CommentListAdapter() {
        // Starts with no data; each addItemType call ties a record's item type to a layout. Types
        // 1 and 3 share one layout and 2, 4 and 5 share the other, which is why convert branches
        // on these two groups.
        super(null);
        this.addItemType(1, R.layout.comment_item_fragment_comment);
        this.addItemType(2, R.layout.comment_merchantarea);
        this.addItemType(3, R.layout.comment_item_fragment_comment);
        this.addItemType(4, R.layout.comment_merchantarea);
        this.addItemType(5, R.layout.comment_merchantarea);
    }

    /**
     * Toggles the detail arrow and the bottom bar independently; both calls in convert pass
     * hideDetail false and showBottom true, so both stay visible for types 1 and 3.
     */
    public final void setDetailVisibility(BaseViewHolder baseViewHolder, boolean hideDetail, boolean showBottom) {
        ImageView ivCommentDetail = baseViewHolder.getView(R.id.ivCommentDetail);
        LinearLayout llBottom = baseViewHolder.getView(R.id.llBottom);
        if (hideDetail) {
            ivCommentDetail.setVisibility(View.GONE);
        } else {
            ivCommentDetail.setVisibility(View.VISIBLE);
        }
        if (showBottom) {
            llBottom.setVisibility(View.VISIBLE);
        } else {
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the value of the first content entry marked "quotedPrice", e.g. content
     * [{"mark":"quotedPrice","value":"120"}] yields the text "120". With useMap false the view is
     * hidden; both calls in convert pass false.
     */
    public final void bindQuotedPrice(BaseViewHolder holder, CommentListBean.Record item, boolean useMap) {
        TextView tvQuotedPrice = holder.getView(R.id.tvQuotedPrice);
        if (useMap) {
            String content = item.getContent();
            if (content != null) {
                try {
                    // The TypeToken subclass supplies the generic List type Gson needs; malformed
                    // JSON, a null element or any other exception ends in the catch and hides the
                    // price.
                    Object toObject = GsonUtils.fromJson(
                            content,
                            new QuotedPriceListType().getType()
                    );
                    List<AddCommentContentBean> list = (List<AddCommentContentBean>) toObject;

                    String price = null;
                    // Stops at the first matching entry, so later entries with the same mark are
                    // ignored.
                    int length = list.size();
                    for (int i = 0; i < length; i++) {
                        if (list.get(i).getMark() != null
                                && Intrinsics.areEqual(
                                        list.get(i).getMark(),
                                "quotedPrice"
                        )) {
                            LogUtils.a(list.get(i).getValue());
                            price = list.get(i).getValue();
                            break;
                        }
                    }

                    // An entry whose value is null counts as no price; an empty value still makes
                    // the view visible with empty text.
                    if (price != null) {
                        tvQuotedPrice.setText(price);
                        tvQuotedPrice.setVisibility(View.VISIBLE);
                    } else {
                        tvQuotedPrice.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    LogUtils.a(e.getMessage());
                    tvQuotedPrice.setVisibility(View.GONE);
                }
            }
        } else {
            tvQuotedPrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommentListBean.Record record) {
        boolean enabled;
        // The merchant layout carries two pin views, ivTop for a pinned row and ivNoTop for an
        // unpinned row owned by the current user; both are set on every bind because holders are
        // reused.
        if (baseViewHolder.getItemViewType() == 2
                || baseViewHolder.getItemViewType() == 4
                || baseViewHolder.getItemViewType() == 5) {
            ImageView ivTop = baseViewHolder.getView(R.id.ivTop);
            ImageView ivNoTop = baseViewHolder.getView(R.id.ivNoTop);
            if (this.hideTop) {
                ivTop.setVisibility(View.GONE);
                ivNoTop.setVisibility(View.GONE);
            } else {
                Integer top = record.getTop();
                // A null top counts as 0, and only the value 1 means pinned; e.g. top 2 falls
                // through to the ownership check.
                int intValue = top != null ? top : 0;
                if (intValue == 1) {
                    ivTop.setVisibility(View.VISIBLE);
                    ivNoTop.setVisibility(View.GONE);
                    ivTop.setImageResource(R.mipmap.comment_ic_top_true);
                } else {
                    // Ownership is decided by object equality of the record's userId and the
                    // token's user id; other users' unpinned rows show neither pin view.
                    Long userId = record.getUserId();
                    TokenBean tokenBean = UserSession.TokenManager.getToken();
                    if (Intrinsics.areEqual(userId, tokenBean != null ? tokenBean.getUser_id() : null)) {
                        ivNoTop.setVisibility(View.VISIBLE);
                        ivTop.setVisibility(View.GONE);
                        ivNoTop.setImageResource(R.mipmap.comment_ic_top_false);
                    } else {
                        ivNoTop.setVisibility(View.GONE);
                        ivTop.setVisibility(View.GONE);
                        ivNoTop.setImageResource(R.mipmap.comment_ic_top_false);
                    }
                }
            }
        } else {
            // The full layout has a single pin view that switches between the pinned and unpinned
            // drawables; other users' unpinned rows hide it.
            ImageView ivTop = baseViewHolder.getView(R.id.ivTop);
            if (this.hideTop) {
                ivTop.setVisibility(View.GONE);
            } else {
                Integer topInt = record.getTop();
                int isTop = (topInt != null) ? topInt : 0;
                if (isTop == 1) {
                    ivTop.setVisibility(View.VISIBLE);
                    ivTop.setImageResource(R.mipmap.comment_ic_top_true);
                } else {
                    Long userId = record.getUserId();
                    TokenBean tokenBean2 = UserSession.TokenManager.getToken();
                    if (Intrinsics.areEqual(userId, tokenBean2 != null ? tokenBean2.getUser_id() : null)) {
                        ivTop.setVisibility(View.VISIBLE);
                        ivTop.setImageResource(R.mipmap.comment_ic_top_false);
                    } else {
                        ivTop.setVisibility(View.GONE);
                        ivTop.setImageResource(R.mipmap.comment_ic_top_false);
                    }
                }
            }

            // Null counters are shown as "0".
            Integer shares = record.getShares();
            baseViewHolder.setText(R.id.tvShareNumber, String.valueOf(shares != null ? shares : 0))
                    .setText(R.id.tvCommentNumber, String.valueOf(record.getComments() != null ? record.getComments() : 0))
                    .setText(R.id.tvNice, String.valueOf(record.getLikes() != null ? record.getLikes() : 0));

            ImageView ivNice = baseViewHolder.getView(R.id.ivNice);
            // ilike may be null; only Boolean.TRUE shows the liked drawable.
            if (Intrinsics.areEqual(record.getIlike(), Boolean.TRUE)) {
                ivNice.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.comment_ic_nice_true));
            } else {
                ivNice.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.comment_ic_nice_false));
            }

            this.bindCategory(baseViewHolder, record);

            CommentListBean.Record.Author author = record.getAuthor();
            baseViewHolder.setText(R.id.tvUserName, author != null ? author.getNick() : null)
                    .setText(R.id.tvTitle, record.getName());

            Number createTime = record.getCreateTime();
            String formatTime;
            // A null creation time sets null text on tvTime; e.g. a post created 30 seconds ago is
            // formatted as if created 90 seconds ago.
            if (createTime != null) {
                // shown relative to now, shifted back by one minute
                formatTime = TimeUtils.getFriendlyTimeSpanByNow(createTime.longValue() - 60000);
            } else {
                formatTime = null;
            }
            baseViewHolder.setText(R.id.tvTime, formatTime);
            ImageView ivItemComment = baseViewHolder.getView(R.id.ivItemComment);

            ViewUtils.loadImage(
                    ivItemComment,
                    this.getContext(),
                    record.getAuthor() != null ? record.getAuthor().getHeadImg() : null,
                    true);

            ImageView ivBuyGoods = baseViewHolder.getView(R.id.ivBuyGoods);

            // The goods icon appears only when the record lists at least one product.
            if (record.getProducts() != null && record.getProducts().size() != 0) {
                ivBuyGoods.setVisibility(View.VISIBLE);
            } else {
                ivBuyGoods.setVisibility(View.GONE);
            }
        }

        // Runs for all five types, so both layouts must contain ivDelete.
        ImageView ivDelete = baseViewHolder.getView(R.id.ivDelete);
        if (showDelete) {
            Long userId = record.getUserId();
            TokenBean tokenBean2 = UserSession.TokenManager.getToken();
            if (Intrinsics.areEqual(userId, tokenBean2 != null ? tokenBean2.getUser_id() : null)) {
                ivDelete.setVisibility(View.VISIBLE);
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        // Types 2, 4 and 5 skipped the full-layout block above, so their branches set user name,
        // title, time, avatar and category here.
        switch (baseViewHolder.getItemViewType()) {
            case 3:
                ImageView imageView = baseViewHolder.getView(R.id.ivTop);
                Integer top = record.getTop();
                int topValue = top != null ? top : 0;
                if (topValue == 1) {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.comment_ic_top_true);
                } else {
                    Long userId = record.getUserId();
                    TokenBean tokenBean2 = UserSession.TokenManager.getToken();
                    if (Intrinsics.areEqual(userId, tokenBean2 != null ? tokenBean2.getUser_id() : null)) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.comment_ic_top_false);
                    } else {
                        imageView.setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.comment_ic_top_false);
                    }
                }
                // With enabled false the detail arrow and bottom bar are shown, the quoted price
                // is hidden and the user name comes from the author's nick.
                enabled = false;
                setDetailVisibility(baseViewHolder, enabled, true);
                // Mask 8 forces allowGrid to true, replacing the false passed here; bit 4 is
                // clear, so images stay visible.
                bindImageList(this, baseViewHolder, record, true, enabled, 8);
                bindQuotedPrice(baseViewHolder, record, enabled);
                bindUserName(baseViewHolder, record, enabled);
                enabled = false;
                // Mask 4 forces the single-line flag off, so the title may take any number of
                // lines.
                updateTitleLines(this, baseViewHolder, record, enabled, 4);
                break;
            case 4:
            case 5:
                // The cover is the first file's path whatever its file type; with no files an
                // empty path is passed to loadImage, and a null first entry passes a null path.
                ImageView ivComment = baseViewHolder.getView(R.id.ivComment);
                if (record.getFiles() == null || record.getFiles().size() == 0) {
                    ViewUtils.loadImage(ivComment, null, "", false);
                } else {
                    CommentListBean.Record.File file = record.getFiles().get(0);
                    ViewUtils.loadImage(ivComment, null, file != null ? file.getFilePath() : null, false);
                }

                baseViewHolder.setText(R.id.tvUserName, record.getAuthor() != null ? record.getAuthor().getNick() : null)
                        .setText(R.id.tvTitle, record.getName());
                Number creationTime = record.getCreateTime();
                String friendlyTime;
                if (creationTime != null) {
                    friendlyTime = TimeUtils.getFriendlyTimeSpanByNow(creationTime.longValue() - 60000);
                } else {
                    friendlyTime = null;
                }
                baseViewHolder.setText(R.id.tvTime, friendlyTime);
                ImageView ivAvatar = baseViewHolder.getView(R.id.ivAvatar);
                ViewUtils.loadImage(
                        ivAvatar,
                        null,
                        record.getAuthor() != null ? record.getAuthor().getHeadImg() : null,
                        true);
                this.bindCategory(baseViewHolder, record);
                break;
            case 2:
                ImageView ivImage = baseViewHolder.getView(R.id.ivComment);
                if (record.getFiles() == null || record.getFiles().size() == 0) {
                    ViewUtils.loadImage(ivImage, null, "", false);
                } else {
                    CommentListBean.Record.File file = record.getFiles().get(0);
                    ViewUtils.loadImage(ivImage, null, file != null ? file.getFilePath() : null, false);
                }

                baseViewHolder.setText(R.id.tvUserName, record.getAuthor() != null ? record.getAuthor().getNick() : null)
                        .setText(R.id.tvTitle, record.getName());
                Number createdAt = record.getCreateTime();
                String formattedTime;
                if (createdAt != null) {
                    formattedTime = TimeUtils.getFriendlyTimeSpanByNow(createdAt.longValue() - 60000);
                } else {
                    formattedTime = null;
                }
                baseViewHolder.setText(R.id.tvTime, formattedTime);
                ImageView avatarView = baseViewHolder.getView(R.id.ivAvatar);

                ViewUtils.loadImage(
                        avatarView,
                        null,
                        record.getAuthor() != null ? record.getAuthor().getHeadImg() : null,
                        true);
                this.bindCategory(baseViewHolder, record);
                break;
            case 1:
                // Same bindings as type 3, except that the pin view keeps the state set in the
                // first stage, which honours hideTop.
                enabled = false;
                setDetailVisibility(baseViewHolder, false, true);
                bindImageList(this, baseViewHolder, record, true, enabled, 8);
                bindQuotedPrice(baseViewHolder, record, enabled);
                bindUserName(baseViewHolder, record, enabled);
                enabled = false;
                updateTitleLines(this, baseViewHolder, record, enabled, 4);
                break;
        }
    }

    /**
     * Writes "#" plus the first tag's name, e.g. a first tag named "cotton" gives "#cotton"; a
     * null or empty tag list clears the text. A null first tag leaves whatever text the reused
     * view held.
     */
    public final void bindCategory(BaseViewHolder baseViewHolder, CommentListBean.Record record) {
        if (record.getTags() != null && record.getTags().size() != 0) {
            if (!record.getTags().isEmpty()) {
                CommentListBean.Record.Tag tag = record.getTags().get(0);
                if (tag != null) {
                    baseViewHolder.setText(R.id.tvCateName, "#" + tag.getName());
                }
            } else {
                baseViewHolder.setText(R.id.tvCateName, "");
            }
        } else {
            baseViewHolder.setText(R.id.tvCateName, "");
        }

    }

    // Bit 4 of mask resets visible to false, bit 8 resets allowGrid to true
    public static void bindImageList(CommentListAdapter commentListAdapter, BaseViewHolder baseViewHolder, CommentListBean.Record record, boolean visible, boolean allowGrid, int mask) {
        if ((mask & 4) != 0) {
            visible = false;
        }
        if ((mask & 8) != 0) {
            allowGrid = true;
        }
        List<CommentListBean.Record.File> files;
        // The chosen visibility is stored on the record and read back at the next check. When
        // visible, only files of type 1 with non-null paths are collected; then two or more images
        // go into a three-column grid when allowGrid is true, a single image goes into a
        // one-column list, and with allowGrid false the images go into a one-column list of
        // another adapter kind.
        record.setVisibleImgList(visible);
        View rvImg = baseViewHolder.getView(R.id.mRecyclerViewImg);
        RecyclerView recyclerView = (RecyclerView) rvImg;

        if (record.isVisibleImgList()) {
            if (record.getFiles() == null || record.getFiles().size() == 0) {
                recyclerView.setVisibility(View.GONE);
                return;
            }
            recyclerView.setVisibility(View.VISIBLE);

            files = record.getFiles();
            ArrayList<String> arrayList = new ArrayList<>();
            int size = files.size();
            // Null entries and null paths are skipped; e.g. files [type 2, type 1 path "a", type 1
            // null path] collect only ["a"].
            for (int index = 0; index < size; index++) {
                CommentListBean.Record.File file3 = files.get(index);
                Integer it = file3 != null ? file3.getFileType() : null;
                // file type 1 marks an image
                if (it != null && it == 1) {
                    CommentListBean.Record.File file2 = files.get(index);
                    if (file2 != null) {
                        String filePath = file2.getFilePath();
                        if (filePath != null) {
                            arrayList.add(filePath);
                        }
                    }
                }
            }

            // When every file is a non-image, nothing is left to show, so the list is hidden.
            if (arrayList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                return;
            }

            if (allowGrid) {
                // E.g. two image paths give a three-column grid with two cells; one path uses
                // WhImageAdapter instead.
                if (arrayList.size() >= 2) {
                    JiuGongGeImageAdapter jiugonggeImageAdapter =
                            new JiuGongGeImageAdapter();

                    // A new layout manager and adapter are created on every bind, replacing
                    // whatever the reused RecyclerView held.
                    recyclerView.setLayoutManager(new GridLayoutManager(commentListAdapter.getContext(), 3));
                    recyclerView.setAdapter(jiugonggeImageAdapter);
                    // The same code, 0 here and 1 and 2 in the other branches, goes to both the
                    // touch listener and the click listener, pairing each with the adapter kind it
                    // serves.
                    recyclerView.setOnTouchListener(new BaseHolderTouchListener(
                            0,
                            baseViewHolder
                    ));
                    jiugonggeImageAdapter.setList(arrayList);
                    // Only taps on ivJiugongge reach the listener, which is given the full path
                    // list.
                    jiugonggeImageAdapter.addChildClickViewIds(R.id.ivJiugongge);
                    jiugonggeImageAdapter.setOnItemChildClickListener(new ImagePreviewChildClickListener(
                            0,
                            commentListAdapter,
                            arrayList
                    ));
                } else {
                    WhImageAdapter imageListAdapter = new WhImageAdapter();

                    recyclerView.setLayoutManager(new LinearLayoutManager(commentListAdapter.getContext()));
                    recyclerView.setAdapter(imageListAdapter);
                    recyclerView.setOnTouchListener(new BaseHolderTouchListener(1, baseViewHolder));
                    imageListAdapter.setList(arrayList);
                    imageListAdapter.addChildClickViewIds(R.id.ivDisplay);
                    imageListAdapter.setOnItemChildClickListener(new ImagePreviewChildClickListener(
                            1,
                            commentListAdapter,
                            arrayList
                    ));
                }
            } else {
                DisplayImageAdapter imageListAdapter =
                        new DisplayImageAdapter();

                recyclerView.setLayoutManager(new LinearLayoutManager(commentListAdapter.getContext()));
                recyclerView.setAdapter(imageListAdapter);
                recyclerView.setOnTouchListener(new BaseHolderTouchListener(2, baseViewHolder));
                imageListAdapter.setList(arrayList);
                imageListAdapter.addChildClickViewIds(R.id.ivDisplay);
                imageListAdapter.setOnItemChildClickListener(new ImagePreviewChildClickListener(
                        2,
                        commentListAdapter,
                        arrayList
                ));
            }

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    // Bit 4 of mask resets maxLines1 to false
    public static void updateTitleLines(CommentListAdapter commentListAdapter, BaseViewHolder baseViewHolder, CommentListBean.Record record, boolean maxLines1, int mask) {
        // Bit 4 overrides maxLines1 with false; convert always passes mask 4, so titles there are
        // never limited to one line.
        boolean singleLine = (mask & 4) != 0 ? false : maxLines1;
        TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
        if (singleLine) {
            tvTitle.setMaxLines(1);
        } else {
            tvTitle.setMaxLines(Integer.MAX_VALUE);
        }
    }

    /**
     * When useMap is true and content is set, the value of the first entry marked "company"
     * becomes the displayed name. Otherwise, or if parsing throws, the author's nick is shown, or
     * an empty string when the author or nick is null. Both calls in convert pass false, so the
     * nick path is the one taken there.
     */
    public final void bindUserName(BaseViewHolder holder, CommentListBean.Record item, boolean useMap) {
        String username = null;
        TextView tvUserName = holder.getView(R.id.tvUserName);

        String content = item.getContent();
        if (content != null && useMap) {
            try {
                Object toObject = GsonUtils.fromJson(
                        item.getContent(),
                        new CompanyMarkListType().getType()
                );
                List<AddCommentContentBean> list = (List<AddCommentContentBean>) toObject;

                String company = null;
                int length = list.size();
                for (int i = 0; i < length; i++) {
                    if (list.get(i).getMark() != null
                            && Intrinsics.areEqual(
                            list.get(i).getMark(),
                            "company"
                    )) {
                        company = list.get(i).getValue();
                        break;
                    }
                }

                // A company entry whose value is null falls back to the nick as well.
                if (company != null) {
                    tvUserName.setText(company);
                } else {
                    // The nick is read inside the condition, so username already holds it whenever
                    // it is non-null.
                    if (item.getAuthor() == null
                            || (username = item.getAuthor().getNick()) == null){
                        username = "";
                    }
                    tvUserName.setText(username);
                }

            } catch (Exception e) {
                if (item.getAuthor() == null
                        || (username = item.getAuthor().getNick()) == null){
                    username = "";
                }
                tvUserName.setText(username);
            }
        } else {
            if (item.getAuthor() == null
                    || (username = item.getAuthor().getNick()) == null){
                username = "";
            }
            tvUserName.setText(username);
        }
    }
}
