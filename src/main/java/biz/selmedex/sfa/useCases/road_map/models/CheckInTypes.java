package biz.selmedex.sfa.useCases.road_map.models;

/**
 * Selects which visits the map shows; 0, 1 and 2 are the only defined values.
 */
public class CheckInTypes {
    /**
     * Визиты за текущий день
     */
    public static final int CURRENT_DAY = 0;
    /**
     * Визиты за всё время либо за определённый период времени
     */
    public static final int OTHER_DAYS_OR_CUSTOM = 1;
    /**
     * Точки плана (РМ)
     */
    public static final int ROUTE_PLAN = 2;
}
