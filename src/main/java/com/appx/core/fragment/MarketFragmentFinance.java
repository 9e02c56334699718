package com.appx.core.fragment;

import app.ui.BaseFragment;

/** The share markets: a screen of the bottom navigation. */
public class MarketFragmentFinance extends BaseFragment {
}
