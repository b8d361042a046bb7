package app.category.ui;

import T.I_2;

import app.category2.CategoryState;
import app.category2.ChannelListViewModel;
import app.category2.SetCategoriesLambda;

import com.cyronix.live.tv.category.zina.ZinaCategoryFragment;

import e6.m_2;

import java.util.List;

import kotlin.collections.v_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import screen.CategoryScreenState;

import z6.y_2;

/** Hands the categories of a new screen state to the channel list view model when they differ. */
public final class CategoryStateCollector extends k6.e_2 implements Function2 {
    public Object state;
    public final ZinaCategoryFragment fragment;

    public CategoryStateCollector(ZinaCategoryFragment zinaCategoryFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = zinaCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Each emission gets a fresh collector holding that state, which is then run at once with
        // Unit.
        CategoryStateCollector categoryStateCollector = (CategoryStateCollector) n((CategoryScreenState) value, (Continuation) continuation);
        m_2 unit = m_2.a;
        categoryStateCollector.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Object value, Continuation continuation) {
        CategoryStateCollector categoryStateCollector = new CategoryStateCollector(this.fragment, continuation);
        categoryStateCollector.state = value;
        return categoryStateCollector;
    }

    @Override
    public final Object q(Object result) {
        j6.a_2 coroutineSingletons = j6.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(result);
        CategoryScreenState categoryScreenState = (CategoryScreenState) this.state;
        ZinaCategoryFragment zinaCategoryFragment = this.fragment;
        // Compared with the categories the channel view model already holds, so repeated emissions
        // of the same list cause no update.
        List list = ((CategoryState) ((ChannelListViewModel) zinaCategoryFragment.channelViewModel.getValue()).categoryStateFlow.t.getValue()).categories;
        List list2 = categoryScreenState.data.categories;
        if (list2 == null) {
            // A null list is replaced by v_2.t before comparing, so null never reaches the view
            // model.
            list2 = v_2.t;
        }
        if (!s6.f_2.a(list, list2)) {
            ChannelListViewModel channelListViewModel = (ChannelListViewModel) zinaCategoryFragment.channelViewModel.getValue();
            // SetCategoriesLambda receives list2 after that replacement, never null.
            y_2.m(I_2.i(channelListViewModel), null, null, new SetCategoriesLambda(channelListViewModel, list2, null), 3);
        }
        return m_2.a;
    }
}
