/*
 * Maps dynamic deposit and help request paths, by regex, onto four fixed documents: a text variant
 * and an HTML variant for each prefix.
 */
package app.ui3;

import kotlin.text.Regex;

import app.dortador.ZalraVioConfig;

import W6.k_2;

/**
 * Each .txt rule comes before the broader rule for its prefix, because a path such as
 * /help/faq.txt matches both patterns.
 */
public abstract class DynamicDocumentRoutes {

    // Dynamic deposit and help paths are served from shared placeholder documents
    public static final ZalraVioConfig routes = new ZalraVioConfig(a.a_2.t(new k_2[]{
            new k_2(new Regex("^/activity/deposit/.+\\.txt$"), "/__activity_deposit_dynamic__.txt"),
            new k_2(new Regex("^/activity/deposit/.+$"), "/__activity_deposit_dynamic__.html"),
            new k_2(new Regex("^/help/.+\\.txt$"), "/__help_dynamic__.txt"),
            new k_2(new Regex("^/help/.+$"), "/__help_dynamic__.html")}));
}
