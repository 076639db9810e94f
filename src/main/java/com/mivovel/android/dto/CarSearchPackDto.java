/*
 * Wraps the list of CarSearchDto entries in the seriesList field, which is returned and replaced
 * as given.
 */
package com.mivovel.android.dto;

import java.util.List;

public class CarSearchPackDto {

    private List<CarSearchDto> seriesList;

    public List<CarSearchDto> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<CarSearchDto> seriesList) {
        this.seriesList = seriesList;
    }

}
