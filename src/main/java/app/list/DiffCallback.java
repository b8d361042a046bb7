/*
 * Supplies two comparisons for DiffUtil list updates, with mode choosing the item type both
 * arguments are cast to. For most modes, a uses the type's full equals while b compares one key
 * field such as an id, title or text. Episodes (mode 13) reverse this, and modes 6, 8 and 9 all
 * compare Category the same way. Any mode outside 0 to 13 treats items as Numbers.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import app.category.Category;
import app.category.SubCategory;
import app.channel.Channel;
import app.guide.model.GuideItem;
import app.keyboard.model.KeyboardItem;
import app.model.Episode;
import app.playermenu.MenuItem2;
import app.settings.model.ActionItem;
import app.settings.model.InfoItem;
import app.settings.model.NavigationItem;
import app.vod2.SharedVodModel;
import app.vod2.Subtitle;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback {
    // selects which item type this callback compares
    public final int mode;

    public DiffCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                SharedVodModel oldModel = (SharedVodModel) oldItem;
                SharedVodModel newModel = (SharedVodModel) newItem;
                return oldModel.equals(newModel);
            case 1:
                NavigationItem oldNavigationItem = (NavigationItem) oldItem;
                NavigationItem newNavigationItem = (NavigationItem) newItem;
                return oldNavigationItem.equals(newNavigationItem);
            case 2:
                ActionItem oldActionItem = (ActionItem) oldItem;
                ActionItem newActionItem = (ActionItem) newItem;
                return oldActionItem.equals(newActionItem);
            case 3:
                GuideItem oldGuideItem = (GuideItem) oldItem;
                GuideItem newGuideItem = (GuideItem) newItem;
                return oldGuideItem.equals(newGuideItem);
            case 4:
                InfoItem oldInfoItem = (InfoItem) oldItem;
                InfoItem newInfoItem = (InfoItem) newItem;
                return oldInfoItem.equals(newInfoItem);
            case 5:
                Subtitle oldSubtitle = (Subtitle) oldItem;
                Subtitle newSubtitle = (Subtitle) newItem;
                return oldSubtitle.equals(newSubtitle);
            case 6:
                Category oldCategory = (Category) oldItem;
                Category newCategory = (Category) newItem;
                return oldCategory.equals(newCategory);
            case 7:
                SubCategory oldSubCategory = (SubCategory) oldItem;
                SubCategory newSubCategory = (SubCategory) newItem;
                return oldSubCategory.equals(newSubCategory);
            // Same comparison as mode 6.
            case 8:
                Category oldCategory8 = (Category) oldItem;
                Category newCategory8 = (Category) newItem;
                return oldCategory8.equals(newCategory8);
            // Same comparison as mode 6.
            case 9:
                Category oldCategory9 = (Category) oldItem;
                Category newCategory9 = (Category) newItem;
                return oldCategory9.equals(newCategory9);
            case 10:
                Channel oldChannel = (Channel) oldItem;
                Channel newChannel = (Channel) newItem;
                return oldChannel.equals(newChannel);
            case 11:
                MenuItem2 oldMenuItem2 = (MenuItem2) oldItem;
                MenuItem2 newMenuItem2 = (MenuItem2) newItem;
                return oldMenuItem2.equals(newMenuItem2);
            case 12:
                KeyboardItem oldKeyboardItem = (KeyboardItem) oldItem;
                KeyboardItem newKeyboardItem = (KeyboardItem) newItem;
                return oldKeyboardItem.equals(newKeyboardItem);
            case 13:
                Episode oldEpisode = (Episode) oldItem;
                Episode newEpisode = (Episode) newItem;
                // Episodes match here when their links are equal, with two nulls counting as
                // equal, and their positions are the same, even if other fields differ.
                return Intrinsics.areEqual(oldEpisode.link, newEpisode.link) && oldEpisode.position == newEpisode.position;
            default:
                // Values are compared after intValue, so 1.9 and 1 match because the fraction is
                // truncated.
                return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
        }
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (mode) {
            case 0:
                SharedVodModel oldModel = (SharedVodModel) oldItem;
                SharedVodModel newModel = (SharedVodModel) newItem;
                // areEqual is null-safe, so two null ids count as the same.
                return Intrinsics.areEqual(oldModel.id, newModel.id);
            case 1:
                NavigationItem oldNavigationItem = (NavigationItem) oldItem;
                NavigationItem newNavigationItem = (NavigationItem) newItem;
                return oldNavigationItem.id == newNavigationItem.id;
            case 2:
                ActionItem oldActionItem = (ActionItem) oldItem;
                ActionItem newActionItem = (ActionItem) newItem;
                // title.equals throws NullPointerException if the old item's title is null, unlike
                // the areEqual checks used for other types.
                return oldActionItem.title.equals(newActionItem.title);
            case 3:
                GuideItem oldGuideItem = (GuideItem) oldItem;
                GuideItem newGuideItem = (GuideItem) newItem;
                return Intrinsics.areEqual(oldGuideItem.title, newGuideItem.title);
            case 4:
                InfoItem oldInfoItem = (InfoItem) oldItem;
                InfoItem newInfoItem = (InfoItem) newItem;
                return oldInfoItem.key.equals(newInfoItem.key);
            case 5:
                Subtitle oldSubtitle = (Subtitle) oldItem;
                Subtitle newSubtitle = (Subtitle) newItem;
                return Intrinsics.areEqual(oldSubtitle.language, newSubtitle.language);
            case 6:
                Category oldCategory = (Category) oldItem;
                Category newCategory = (Category) newItem;
                return oldCategory.id == newCategory.id;
            case 7:
                SubCategory oldSubCategory = (SubCategory) oldItem;
                SubCategory newSubCategory = (SubCategory) newItem;
                return oldSubCategory.id == newSubCategory.id;
            case 8:
                Category oldCategory8 = (Category) oldItem;
                Category newCategory8 = (Category) newItem;
                return oldCategory8.id == newCategory8.id;
            case 9:
                Category oldCategory9 = (Category) oldItem;
                Category newCategory9 = (Category) newItem;
                return oldCategory9.id == newCategory9.id;
            case 10:
                Channel oldChannel = (Channel) oldItem;
                Channel newChannel = (Channel) newItem;
                return oldChannel.channelId == newChannel.channelId;
            case 11:
                MenuItem2 oldMenuItem2 = (MenuItem2) oldItem;
                MenuItem2 newMenuItem2 = (MenuItem2) newItem;
                // Menu items are matched only by type, so two entries of the same type count as
                // the same item.
                return oldMenuItem2.type == newMenuItem2.type;
            case 12:
                KeyboardItem oldKeyboardItem = (KeyboardItem) oldItem;
                KeyboardItem newKeyboardItem = (KeyboardItem) newItem;
                return Intrinsics.areEqual(oldKeyboardItem.text, newKeyboardItem.text);
            case 13:
                Episode oldEpisode = (Episode) oldItem;
                Episode newEpisode = (Episode) newItem;
                // Only episodes use full equals in this method.
                return oldEpisode.equals(newEpisode);
            default:
                // Same intValue comparison as in a, e.g. 1.9 and 1 match.
                return ((Number) oldItem).intValue() == ((Number) newItem).intValue();
        }
    }
}
