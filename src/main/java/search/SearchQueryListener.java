/*
 * Relays every query-text change from a SearchView into the queries stream as it happens, leaving
 * submission to the SearchView.
 */
package search;

import androidx.appcompat.widget.SearchView;

import schedulers.ServiceProviders;

import streams.ValueStream;

public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final ValueStream<String> queries = new ValueStream<>();

    public SearchQueryListener() {
        queries.subscribeOn(ServiceProviders.computationScheduler);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        queries.onNext(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit action, while the true above
        // marks text changes as handled here.
        return false;
    }

}
